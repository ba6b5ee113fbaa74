/*
 * Bundles four lists of child beans into one object with no logic. Each list stays null until its
 * setter runs, so readers must handle null as well as empty.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 融资借款树
 */

public class FinanceLoanItem extends BaseItem {

    /**
     * Element type is ProjectItem, while the two product lists below use ProductDtosItem.
     */
    private List<ProjectItem> goodProjects;
    private List<ProductDtosItem> productDtos;
    private List<NewsContentsItem> newsContents;
    /**
     * Shares its element type with productDtos but is a separate list, so filling one leaves the
     * other untouched.
     */
    private List<ProductDtosItem> goodProducts;

    public List<ProjectItem> getGoodProjects() {
        return goodProjects;
    }

    public void setGoodProjects(List<ProjectItem> goodProjects) {
        this.goodProjects = goodProjects;
    }

    public List<ProductDtosItem> getProductDtos() {
        return productDtos;
    }

    public void setProductDtos(List<ProductDtosItem> productDtos) {
        this.productDtos = productDtos;
    }

    public List<NewsContentsItem> getNewsContents() {
        return newsContents;
    }

    public void setNewsContents(List<NewsContentsItem> newsContents) {
        this.newsContents = newsContents;
    }

    public List<ProductDtosItem> getGoodProducts() {
        return goodProducts;
    }

    public void setGoodProducts(List<ProductDtosItem> goodProducts) {
        this.goodProducts = goodProducts;
    }
}
