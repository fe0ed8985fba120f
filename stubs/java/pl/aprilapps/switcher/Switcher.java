// Stand-in for Switcher (pl.aprilapps.switcher): shows one group of views (content, progress,
// error or empty) and hides the others.
package pl.aprilapps.switcher;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets visibility directly: every view of the other groups is hidden, then the chosen group is
 * shown, so a view added to two groups is visible when either of them is chosen.
 */
public class Switcher {
    private final List<View> mContentViews;
    private final List<View> mErrorViews;
    private final List<View> mProgressViews;
    private final List<View> mEmptyViews;

    private Switcher(Builder builder) {
        mContentViews = builder.mContentViews;
        mErrorViews = builder.mErrorViews;
        mProgressViews = builder.mProgressViews;
        mEmptyViews = builder.mEmptyViews;
    }

    public void showContentView() {
        show(mContentViews);
    }

    public void showProgressView() {
        show(mProgressViews);
    }

    public void showErrorView() {
        show(mErrorViews);
    }

    public void showEmptyView() {
        show(mEmptyViews);
    }

    private void show(List<View> shown) {
        for (List<View> group : List.of(mContentViews, mErrorViews, mProgressViews, mEmptyViews)) {
            for (View view : group) {
                if (group != shown) view.setVisibility(View.GONE);
            }
        }
        for (View view : shown) view.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final List<View> mContentViews = new ArrayList<>();
        private final List<View> mErrorViews = new ArrayList<>();
        private final List<View> mProgressViews = new ArrayList<>();
        private final List<View> mEmptyViews = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addContentView(View view) {
            mContentViews.add(view);
            return this;
        }

        public Builder addErrorView(View view) {
            mErrorViews.add(view);
            return this;
        }

        public Builder addProgressView(View view) {
            mProgressViews.add(view);
            return this;
        }

        public Builder addEmptyView(View view) {
            mEmptyViews.add(view);
            return this;
        }

        public Switcher build() {
            return new Switcher(this);
        }
    }
}
