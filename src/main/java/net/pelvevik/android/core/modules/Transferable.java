package net.pelvevik.android.core.modules;

/**
 * Configuration fetched from the server that the core hands on to the modules
 */
public interface Transferable {
}
