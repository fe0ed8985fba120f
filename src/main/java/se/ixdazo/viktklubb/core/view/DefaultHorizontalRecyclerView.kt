/*
 * A BaseRecyclerView whose orientation is fixed to horizontal. Each constructor passes its
 * arguments straight to the base.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

class DefaultHorizontalRecyclerView : BaseRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override val orientation: Int
        get() = HORIZONTAL
}
