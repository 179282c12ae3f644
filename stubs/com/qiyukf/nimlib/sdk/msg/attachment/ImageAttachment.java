// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: an image attachment.
package com.qiyukf.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
}
