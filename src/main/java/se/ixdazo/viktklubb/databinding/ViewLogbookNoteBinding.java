/*
 * Declares the views and the bindable item that the logbook note row binding works with: a
 * divider, an edit button, a header label and a note label, plus a NoteModel. The concrete binding
 * class passes the views in and sets mItem through its setter, which also schedules a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;

public abstract class ViewLogbookNoteBinding
        extends ViewDataBinding {

    @Bindable
    protected LogbookAdapter.NoteModel mItem;
    @NonNull
    public final View dividerAtLogbookNoteView;
    @NonNull
    public final Button editButtonAtLogbookNoteView;
    @NonNull
    public final TextView headerLabelAtLogbookNoteView;
    @NonNull
    public final TextView noteLabelLogbookNoteView;

    protected ViewLogbookNoteBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull View dividerAtLogbookNoteView,
            @NonNull Button editButtonAtLogbookNoteView,
            @NonNull TextView headerLabelAtLogbookNoteView,
            @NonNull TextView noteLabelLogbookNoteView) {
        // Passes the local field count to ViewDataBinding; the subclass passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.dividerAtLogbookNoteView = dividerAtLogbookNoteView;
        this.editButtonAtLogbookNoteView = editButtonAtLogbookNoteView;
        this.headerLabelAtLogbookNoteView = headerLabelAtLogbookNoteView;
        this.noteLabelLogbookNoteView = noteLabelLogbookNoteView;
    }
}
