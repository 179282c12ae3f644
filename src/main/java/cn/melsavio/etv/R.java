package cn.melsavio.etv;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int animAlphaStart = 0x7f04003b;
        public static final int animDuration = 0x7f04003c;
        public static final int collapseDrawable = 0x7f04013b;
        public static final int expandDrawable = 0x7f040240;
        public static final int maxCollapsedLines = 0x7f040416;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_expand_less = 0x7f08015c;
        public static final int ic_expand_less_black_12dp = 0x7f08015d;
        public static final int ic_expand_less_black_16dp = 0x7f08015e;
        public static final int ic_expand_more = 0x7f08015f;
        public static final int ic_expand_more_black_12dp = 0x7f080160;
        public static final int ic_expand_more_black_16dp = 0x7f080161;

        public static final int ic_arrow_down_green = 0x7f08012d;
        public static final int ic_arrow_up_green = 0x7f080131;
    }

    public static final class id {
        private id() {}

        public static final int etvArrow = 0x7f090335;
        public static final int etvContent = 0x7f090336;
        public static final int etvHint = 0x7f090338;
        public static final int tvTips = 0x7f090f4f;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ExpandableTextView = {
            0x7f04003b, 0x7f04003c, 0x7f04013b, 0x7f04013d, 0x7f040222, 0x7f040223,
            0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229,
            0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f,
            0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040240, 0x7f040241,
            0x7f040242, 0x7f040416
        };
        public static final int ExpandableTextView_animAlphaStart = 0;
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_collapseDrawable = 2;
        public static final int ExpandableTextView_collapsedMaxLines = 3;
        public static final int ExpandableTextView_ep_contract_color = 4;
        public static final int ExpandableTextView_ep_contract_text = 5;
        public static final int ExpandableTextView_ep_end_color = 6;
        public static final int ExpandableTextView_ep_expand_color = 7;
        public static final int ExpandableTextView_ep_expand_text = 8;
        public static final int ExpandableTextView_ep_link_color = 9;
        public static final int ExpandableTextView_ep_link_res = 10;
        public static final int ExpandableTextView_ep_max_line = 11;
        public static final int ExpandableTextView_ep_mention_color = 12;
        public static final int ExpandableTextView_ep_need_always_showright = 13;
        public static final int ExpandableTextView_ep_need_animation = 14;
        public static final int ExpandableTextView_ep_need_contract = 15;
        public static final int ExpandableTextView_ep_need_convert_url = 16;
        public static final int ExpandableTextView_ep_need_expand = 17;
        public static final int ExpandableTextView_ep_need_link = 18;
        public static final int ExpandableTextView_ep_need_mention = 19;
        public static final int ExpandableTextView_ep_need_self = 20;
        public static final int ExpandableTextView_ep_self_color = 21;
        public static final int ExpandableTextView_expandDrawable = 22;
        public static final int ExpandableTextView_expandText = 23;
        public static final int ExpandableTextView_expandTextColor = 24;
        public static final int ExpandableTextView_maxCollapsedLines = 25;
    }
}
