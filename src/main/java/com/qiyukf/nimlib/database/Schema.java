/*
 * Holds a named schema with an ordered list of versioned migrations, each giving forward and
 * rollback SQL statements. Migrations are appended through the chainable addMigration and exposed
 * as the live list, and the public constructor always sets enabled to true.
 */
package com.qiyukf.nimlib.database;

import java.util.ArrayList;
import java.util.List;

public final class Schema {

    private final String name;
    private final boolean enabled;
    private final List<Migration2> migrations;

    public Schema(String name) {
        this(name, true);
    }



    private Schema(String name, boolean enabled) {
        this.migrations = new ArrayList<>();
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Appends in call order, with no sorting or duplicate-version check, and returns this so calls
     * can chain.
     */
    public final Schema addMigration(Schema.Migration2 migration) {
        migrations.add(migration);
        return this;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this schema.
     */
    public final List<Migration2> getMigrations() {
        return migrations;
    }

    public abstract static class Migration2 {
        protected final int version;

        public Migration2(int version) {
            this.version = version;
        }

        public abstract String[] getStatements();

        public abstract String[] getRollbackStatements();

        public final int getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return Integer.toString(version);
        }
    }
}
