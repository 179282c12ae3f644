// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the view-holder
// classes of a list adapter, by item type.
package com.qiyukf.uikit.common.adapter;

public class LongClickListenerCtorTag {
}
