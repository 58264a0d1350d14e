/*
 * Adapts a list of margin, image and feature items to RecyclerView rows, with one layout per item
 * kind. Image cells and feature views get their click streams wired when the holder is created.
 * Each stream ends when ViewAttachEvents(parent, false) emits, and all of them subscribe into the
 * one flushHandle shared by every holder. Binding only pushes an image item's model into its cell.
 */
package com.belrorix.camerakit.internal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.media.picker.LayoutResources

internal class SelectionAdapter(items: List<AbstractSimpleBase>) :
    RecyclerView.Adapter<AbstractSourceBase>(),
    AttributedListener
{
    // This is applied only in onCreateViewHolder, so a value set through updateAttributedFeature
    // reaches cells created afterwards, not ones already inflated.
    private var attributedFeature: AttributedFeature = AttributedFeature.AnonymousPlaceholder

    var items: List<AbstractSimpleBase> = items

    private val flushHandle = FlushHandle.create()

    // True when the list starts with a margin item.
    val isFirstItemSpecial: Boolean = items.isNotEmpty() && items.first() is MarginItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractSourceBase {
        return when (viewType) {
            ITEM_TYPE_CELL -> {
                val cell = LayoutInflater.from(parent.context).inflate(LayoutResources.layout4, parent, false) as SourceHandle
                cell.applyAttributedFeature(attributedFeature)
                val adapter = SourceWrapper(cell)
                val selectionLens = ImageItemProvider(this, adapter)
                // Cell clicks and the cell events that pass InstanceCheck share one
                // ImageItemProvider, so both paths resolve the same item before
                // ImageSelectionHandler runs.
                Observable2.merge(
                    ViewClicks(cell).map(ImageClickMapper(selectionLens)),
                    cell.events.filter(InstanceCheck).map(ImageEventMapper(selectionLens))
                )
                    .takeUntil(ViewAttachEvents(parent, false))
                    .flatMap(ImageSelectionHandler(parent))
                    .subscribe(flushHandle)
                adapter
            }
            ITEM_TYPE_FEATURE -> {
                val feature = LayoutInflater.from(parent.context).inflate(LayoutResources.layout3, parent, false)
                ViewClicks(feature).map(FeatureClickMapper)
                    .takeUntil(ViewAttachEvents(parent, false))
                    .flatMap(FeatureClickHandler(parent))
                    .subscribe(flushHandle)
                ViewHolderWrapper(feature)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(LayoutResources.layout2, parent, false)
                MarginViewHolder(v)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun updateAttributedFeature(attributedFeature: AttributedFeature) {
        this.attributedFeature = attributedFeature
    }

    // Margins share the fixed id Long.MAX_VALUE. Other items use their hashCode widened to Long,
    // which is at most 2147483647, so it never equals the margin id. Equal items get equal ids.
    override fun getItemId(position: Int): Long =
        if (getItemViewType(position) == ITEM_TYPE_MARGIN) Long.MAX_VALUE else items[position].hashCode().toLong()

    // The when has no else branch, so it must cover every subtype of AbstractSimpleBase. A new
    // item kind needs a branch here and a view type constant below.
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is MarginItem -> ITEM_TYPE_MARGIN
            is ImageItem -> ITEM_TYPE_CELL
            is FeatureItem -> ITEM_TYPE_FEATURE
        }

    // Feature and margin holders carry no per-item data and are left untouched.
    override fun onBindViewHolder(holder: AbstractSourceBase, position: Int) {
        val item = items[position]
        if (holder is SourceWrapper && item is ImageItem) {
            holder.view.bind(item.model)
        }
    }

    private companion object {
        const val ITEM_TYPE_MARGIN = 2
        const val ITEM_TYPE_CELL = 1
        const val ITEM_TYPE_FEATURE = 3
    }
}
