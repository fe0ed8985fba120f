// Stand-in for the RenderScript support library's RenderScript (androidx.renderscript): a plain
// handle; nothing in the app computes with it.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
