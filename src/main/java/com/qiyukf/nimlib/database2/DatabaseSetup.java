/*
 * Opens the main database for one account. The constructor picks a plain or encrypted engine from
 * a single flag, resolves the file path with that same flag, and opens it with a token, nine named
 * schemas and the number 15. Each schema carries its migrations in the order they are added. The
 * static path helper can be called on its own to locate the same file.
 */
package com.qiyukf.nimlib.database2;

import android.content.Context;
import com.qiyukf.nimlib.database.core.DatabaseEngine;
import com.qiyukf.nimlib.database.DatabaseWrapper;
import com.qiyukf.nimlib.database.Schema;
import com.qiyukf.nimlib.database.encrypted.EncryptedDatabaseEngine;
import com.qiyukf.nimlib.database.plain.PlainDatabaseEngine;

public final class DatabaseSetup extends DatabaseWrapper {

    /**
     * The InstantiationException and IllegalAccessException from newInstance are declared rather
     * than caught, so callers must handle a failed engine creation. The database is opened inside
     * the constructor, so a constructed instance is already open.
     */
    public DatabaseSetup(Context context, String uid, String token, boolean allowPlainText) throws InstantiationException, IllegalAccessException {
        // The engine implementation is picked by allowPlainText and created reflectively
        super((DatabaseEngine) (allowPlainText ? PlainDatabaseEngine.class : EncryptedDatabaseEngine.class).newInstance());
        // The path is derived with the same allowPlainText value that chose the engine, which
        // keeps the file location tied to that engine choice.
        open(context, getDatabasePath(context, uid, allowPlainText), token, new Schema[]{
                new Schema("team")
                        .addMigration(new Migrations.TeamMigration1())
                        .addMigration(new Migrations.TeamMigration2())
                        .addMigration(new Migrations.TeamMigration3())
                        .addMigration(new Migrations.TeamMigration4())
                        .addMigration(new Migrations.TeamMigration5()),
                new Schema("tuser")
                        .addMigration(new Migrations.TeamUserMigration1())
                        .addMigration(new Migrations.TeamUserMigration2())
                        .addMigration(new Migrations.TeamUserMigration3())
                        .addMigration(new Migrations.TeamUserMigration4()),
                new Schema("uinfo")
                        .addMigration(new Migrations.UserInfoMigration()),
                new Schema("friend")
                        .addMigration(new Migrations.FriendMigration1())
                        .addMigration(new Migrations.FriendMigration2()),
                new Schema("user_tag")
                        .addMigration(new Migrations.UserTagMigration()),
                new Schema("robot")
                        .addMigration(new Migrations.RobotMigration()),
                new Schema("super_team")
                        .addMigration(new Migrations.SuperTeamMigration()),
                new Schema("super_tuser")
                        .addMigration(new Migrations.SuperTeamUserMigration()),
                new Schema("sync_cross_process")
                        .addMigration(new Migrations.SyncCrossProcessMigration())
        }, 15);
    }

    /**
     * The flag is inverted before it is passed on: allowPlainText true sends false as the last
     * argument for "main.db", and false sends true.
     */
    public static String getDatabasePath(Context context, String account, boolean allowPlainText) {
        return DatabaseWrapper.getDatabasePath(context, account, "main.db", !allowPlainText);
    }
}
