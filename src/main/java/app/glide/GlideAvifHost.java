/*
 * Carries a ModuleIndex annotation that names the Glide AVIF module by its fully qualified class
 * name.
 */
package app.glide;

@app.glide.ModuleIndex(modules = "com.bumptech.glide.integration.avif.AvifGlideModule")
public class GlideAvifHost {
}
