/*
 * Adapts a Kotlin no-argument function to a shared Listener by forwarding each call with a fixed
 * source id.
 */
package se.ixdazo.viktklubb.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Function0.Listener mListener; final int mSourceId;
    public Function0(Function0.Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override
    public Unit invoke() {
        // The source id lets one listener tell apart many callbacks.
        return mListener._internalCallbackInvoke(mSourceId );
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
