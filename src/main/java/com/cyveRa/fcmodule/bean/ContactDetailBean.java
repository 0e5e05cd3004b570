package com.cyveRa.fcmodule.bean;

import java.util.ArrayList;

/**
 * The fields are package-private with no accessors. name, isfamily and upper_ab do not appear in
 * the sample.
 */
public class ContactDetailBean {

  /*  "id": "9cdfed36-3585-4da3-a6eb-2a748d165ee4",
    "imgtype": 99,
    "ecolor": "#FFFFFF",
    "bcolor": "#6f5949",
    "number": "123456789",
    "ab": "a",
    "cc": "ac",
    "tags": [
    "Cmii_Block",
            "METIS_Favorite"
       */
     String id;
    int imgtype;
    String name,ecolor,bcolor,number,ab,cc;
   ArrayList<String> tags;
    boolean isfamily;
    String upper_ab;

}
