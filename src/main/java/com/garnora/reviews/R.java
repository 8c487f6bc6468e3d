package com.garnora.reviews;

public final class R {
  private R() {
  }
}
