/*
 * Configuration values for a compete entry: current and total counts for top and recommend, an id,
 * a levelId, and raw and current fees for each. It mixes boxed and primitive types, so the Integer
 * and Long fields start as null and can stay null. levelId, recommendFee and topFee are ints that
 * default to 0. Only the counts and id have setters, and the level and fee fields are read-only
 * here.
 */
package app.info.task;

public class CmpConfig {

    /**
     * currentTop : 0
     * currrecommend : 0
     * id : 0
     * levelId : 0
     * rawRecommendFee : 0
     * rawTopFee : 0
     * recommendFee : 0
     * topFee : 0
     * totalRecommend : 0
     * totalTop : 0
     */

    private Integer currentTop;
    private Integer currrecommend;
    private Long id;
    private int levelId;
    private Long rawRecommendFee;
    private Long rawTopFee;
    /**
     * recommendFee and topFee are int while rawRecommendFee and rawTopFee are Long, so comparing a
     * current fee with its raw fee needs the raw value unboxed and null-checked first.
     */
    private int recommendFee;
    private int topFee;
    private Integer totalRecommend;
    private Integer totalTop;

    public Integer getCurrentTop() {
        return currentTop;
    }

    public void setCurrentTop(Integer currentTop) {
        this.currentTop = currentTop;
    }

    public Integer getCurrrecommend() {
        return currrecommend;
    }

    public void setCurrrecommend(Integer currrecommend) {
        this.currrecommend = currrecommend;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevelId() {
        return levelId;
    }

    public Long getRawRecommendFee() {
        return rawRecommendFee;
    }

    public Long getRawTopFee() {
        return rawTopFee;
    }

    public int getRecommendFee() {
        return recommendFee;
    }

    public int getTopFee() {
        return topFee;
    }

    public Integer getTotalRecommend() {
        return totalRecommend;
    }

    public void setTotalRecommend(Integer totalRecommend) {
        this.totalRecommend = totalRecommend;
    }

    public Integer getTotalTop() {
        return totalTop;
    }

    public void setTotalTop(Integer totalTop) {
        this.totalTop = totalTop;
    }
}
