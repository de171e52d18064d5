/*
 * Single-method callback receiving a glrender object, filter text, source texture id and removeFbo
 * flag.
 */
package app.surface;

public interface RenderCallback {
    void onRender(com.shuyu.gsyvideoplayer.render.glrender.a_2 render, String filterStr, int srcTextureId, boolean removeFbo);
}
