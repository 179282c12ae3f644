// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use (name as the in-tree code writes it): marks a model
// that AttachParser fills from JSON by its @JsonField fields.
package com.qiyukf.nimlib.ysf.attach;

public interface EmptyHolder {
}
