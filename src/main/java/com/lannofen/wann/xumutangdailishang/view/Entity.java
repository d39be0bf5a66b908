package com.lannofen.wann.xumutangdailishang.view;

/**
 * An account record shown in a month section of a StickyHeaderAdapter.
 */
public class Entity {

    public static class Row {
        /**
         * Seconds since 1970.
         */
        public long timestamp;
        public String src;
        public String dest;
        public String amount;
        /**
         * 1 收入, 2 奖励, 3 提现, 4 审核中
         */
        public String type;
    }
}
