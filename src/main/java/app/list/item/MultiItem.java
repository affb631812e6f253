package app.list.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of the app's multi-type lists; its type picks the item layout of a BaseMultiItemQuickAdapter.
 */
public interface MultiItem extends MultiItemEntity {
}
