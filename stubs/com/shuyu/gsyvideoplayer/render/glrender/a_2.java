// Stand-in for GSYVideoPlayer's GL render base (obfuscated a_2; not served): only the type that the unused
// copy app/surface/RenderCallback names. There is no GL rendering here.
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class a_2 {
}
