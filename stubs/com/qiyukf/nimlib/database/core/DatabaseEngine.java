// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a database engine.
package com.qiyukf.nimlib.database.core;

import com.qiyukf.nimlib.database.Database2;

public abstract class DatabaseEngine extends Database2 {
}
