/*
 * Describes a page of goods: private paging counters, a response code and message, and a Data
 * object holding the goods list and an integral count. toString nests Data, whose own toString
 * nests each GoodsList entry. One call therefore prints the whole tree.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class PrizeCenter {



    /**
     * These six fields are private and have no accessors, so outside the class they are visible
     * only through toString.
     */
    private String rspCode;
    private String rspMsg;
    private int currentPage;
    private int pageSize;
    private int pages;
    private int total;
    public Data data;

    public class Data {

        public List<GoodsList> goodsList;
        public int integralCount;

        @Override
        public String toString() {
            return "Data{" +
                    "goodsList=" + goodsList +
                    ", integralCount=" + integralCount +
                    '}';
        }
    }
    /**
     * Non-static like Data, so creating one in code needs an enclosing PrizeCenter, as in
     * center.new GoodsList().
     */
    public class GoodsList{


        public String coverUrl;
        public int goodsId;
        public String goodsName;
        public int price;

        @Override
        public String toString() {
            return "GoodsList{" +
                    "coverUrl='" + coverUrl + '\'' +
                    ", goodsId=" + goodsId +
                    ", goodsName='" + goodsName + '\'' +
                    ", price=" + price +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PrizeCenter{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", total=" + total +
                ", data=" + data +
                '}';
    }
}
