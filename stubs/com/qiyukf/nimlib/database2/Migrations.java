// Stand-in for a Qiyu SDK internal (its NIM account database) that the in-tree DatabaseSetup
// uses: the migrations of each schema. The team, user and friend tables belong to IM features that
// do not run here, so each migration only marks its version and creates nothing.
package com.qiyukf.nimlib.database2;

import com.qiyukf.nimlib.database.Schema;

public final class Migrations {
    abstract static class Empty extends Schema.Migration2 {
        Empty(int version) {
            super(version);
        }

        @Override
        public String[] getStatements() {
            return new String[0];
        }

        @Override
        public String[] getRollbackStatements() {
            return new String[0];
        }
    }

    public static final class TeamMigration1 extends Empty {
        public TeamMigration1() {
            super(1);
        }
    }

    public static final class TeamMigration2 extends Empty {
        public TeamMigration2() {
            super(2);
        }
    }

    public static final class TeamMigration3 extends Empty {
        public TeamMigration3() {
            super(3);
        }
    }

    public static final class TeamMigration4 extends Empty {
        public TeamMigration4() {
            super(4);
        }
    }

    public static final class TeamMigration5 extends Empty {
        public TeamMigration5() {
            super(5);
        }
    }

    public static final class TeamUserMigration1 extends Empty {
        public TeamUserMigration1() {
            super(1);
        }
    }

    public static final class TeamUserMigration2 extends Empty {
        public TeamUserMigration2() {
            super(2);
        }
    }

    public static final class TeamUserMigration3 extends Empty {
        public TeamUserMigration3() {
            super(3);
        }
    }

    public static final class TeamUserMigration4 extends Empty {
        public TeamUserMigration4() {
            super(4);
        }
    }

    public static final class UserInfoMigration extends Empty {
        public UserInfoMigration() {
            super(1);
        }
    }

    public static final class FriendMigration1 extends Empty {
        public FriendMigration1() {
            super(1);
        }
    }

    public static final class FriendMigration2 extends Empty {
        public FriendMigration2() {
            super(2);
        }
    }

    public static final class UserTagMigration extends Empty {
        public UserTagMigration() {
            super(1);
        }
    }

    public static final class RobotMigration extends Empty {
        public RobotMigration() {
            super(1);
        }
    }

    public static final class SuperTeamMigration extends Empty {
        public SuperTeamMigration() {
            super(1);
        }
    }

    public static final class SuperTeamUserMigration extends Empty {
        public SuperTeamUserMigration() {
            super(1);
        }
    }

    public static final class SyncCrossProcessMigration extends Empty {
        public SyncCrossProcessMigration() {
            super(1);
        }
    }
}
