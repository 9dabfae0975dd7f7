/*
 * Plain data holder for rating figures: three int counts, a list of doubles, a list of
 * type-and-rank pairs and a nested object with one total. Fields are public and also exposed
 * through getter and setter pairs. No method computes or checks anything, and unset fields stay at
 * 0 or null.
 */
package com.movie.heaven.been.douban;

import java.util.List;

public class DoubanDetailRatingDataBeen {


    public int doing_count;
    public int wish_count;


    public WishFriendsBean wish_friends;
    public int done_count;


    /**
     * The list holds boxed Double values, so an entry may be null. The list itself is null until
     * set, and nothing here fixes its length.
     */
    public List<Double> stats;

    public List<TypeRanksBean> type_ranks;

    public int getDoing_count() {
        return doing_count;
    }

    public int getDone_count() {
        return done_count;
    }

    public List<Double> getStats() {
        return stats;
    }

    public List<TypeRanksBean> getType_ranks() {
        return type_ranks;
    }

    public int getWish_count() {
        return wish_count;
    }

    public WishFriendsBean getWish_friends() {
        return wish_friends;
    }

    public void setDoing_count(int doing_count) {
        this.doing_count = doing_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setStats(List<Double> stats) {
        this.stats = stats;
    }

    public void setType_ranks(List<TypeRanksBean> type_ranks) {
        this.type_ranks = type_ranks;
    }

    public void setWish_count(int wish_count) {
        this.wish_count = wish_count;
    }

    public void setWish_friends(WishFriendsBean wish_friends) {
        this.wish_friends = wish_friends;
    }

    @Override
    public String toString() {
        return "DoubanDetailRatingBeen{" +
                "doing_count=" + doing_count +
                ", wish_count=" + wish_count +
                ", wish_friends=" + wish_friends +
                ", done_count=" + done_count +
                ", stats=" + stats +
                ", type_ranks=" + type_ranks +
                '}';
    }

    /**
     * Wraps a single int total, which is 0 if never set.
     */
    public static class WishFriendsBean {
        public int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class TypeRanksBean {

        /**
         * rank is a double and type a free-form string. The pair is not checked against any fixed
         * set of types.
         */
        public double rank;
        public String type;

        public double getRank() {
            return rank;
        }

        public String getType() {
            return type;
        }

        public void setRank(double rank) {
            this.rank = rank;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
