// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: no account database is opened
// here, so statements run nowhere.
package com.qiyukf.nimlib.database;

public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private volatile Database2 database;

    public static DatabaseManager getInstance() { return INSTANCE; }

    public Handle getDatabase() { return new Handle(database); }

    public static final class Handle {
        private final Database2 db;

        Handle(Database2 db) { this.db = db; }

        public void execute(String sql) {
            if (db != null && db.isOpen()) {
                db.execSql(sql);
            }
        }
    }
}
