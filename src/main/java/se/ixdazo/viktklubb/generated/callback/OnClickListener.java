/*
 * Adapts a View click listener to a shared Listener by forwarding each click along with a fixed
 * source id.
 */
package se.ixdazo.viktklubb.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener; final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed through unchanged, next to the id.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0); 
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
