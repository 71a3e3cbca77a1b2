/*
 * One ranked entry with a colour, a name and a count. The constructor fills only these three
 * fields.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

public class RankingBean {

    private int color;
    private String name;
    private int num;
    /**
     * The constructor does not set this field, so it stays 0 until setRanknum is called.
     */
    private int ranknum;

    public RankingBean(int color, String name, int num) {
        this.color = color;
        this.name = name;
        this.num = num;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRanknum() {
        return ranknum;
    }

    public void setRanknum(int ranknum) {
        this.ranknum = ranknum;
    }
}
