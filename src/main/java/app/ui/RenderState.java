/*
 * Declares an empty final class RenderState with no fields or methods.
 */
package app.ui;

public final class RenderState {}
