/*
 * Single shared executor named "ui", created when its holder class is first loaded; submitPush
 * passes a string to BaseExecutor.submit with the tag "push".
 */
package com.qiyukf.nimlib.env;

public final class UiExecutor extends BaseExecutor {
    public static UiExecutor getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void submitPush(String s) {
        super.submit(s, "push");
    }

    @Override
    public final String getName() {
        return "ui";
    }

    public static final class SingletonHolder {
        private static final UiExecutor INSTANCE = new UiExecutor();

        public static UiExecutor getInstance() {
            return INSTANCE;
        }
    }

}
