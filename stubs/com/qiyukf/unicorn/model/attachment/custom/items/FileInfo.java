// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a file sent into a chat.
package com.qiyukf.unicorn.model.attachment.custom.items;

public class FileInfo {
}
