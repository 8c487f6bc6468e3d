package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It joins the module mappers:
 * com.rendarex.common's directly, and the app module's (com.alriza.core, which pulls in
 * com.rendarex.sdk, com.garnora.canvas, com.rendarex.common and the base adapters as its
 * dependencies) and the com.garnora.tmpresence feature by package name (the merged mapper loads
 * <package>.DataBinderMapperImpl), so a module whose mapper is
 * not on the class path is skipped rather than failing every lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rendarex.common.DataBinderMapperImpl());
    addMapper("com.alriza.core");
    addMapper("com.garnora.tmpresence");
  }
}
