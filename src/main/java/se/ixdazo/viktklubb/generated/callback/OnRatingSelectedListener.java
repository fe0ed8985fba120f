/*
 * Turns SmileyRatingView's rating callback into a call on a shared Listener, tagged with the
 * sourceId given at construction. This lets one Listener serve several rating views and tell them
 * apart by that id.
 */
package se.ixdazo.viktklubb.generated.callback;

public final class OnRatingSelectedListener implements se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingView.OnRatingSelectedListener {
    final OnRatingSelectedListener.Listener mListener; final int mSourceId;
    public OnRatingSelectedListener(OnRatingSelectedListener.Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override
    public void onRatingSelected(se.ixdazo.viktklubb.features.mood.SmileyRating callbackArg_0) {
        mListener._internalCallbackOnRatingSelected(mSourceId , callbackArg_0); 
    }

    public interface Listener {
        void _internalCallbackOnRatingSelected(int sourceId , se.ixdazo.viktklubb.features.mood.SmileyRating callbackArg_0);
    }
}
