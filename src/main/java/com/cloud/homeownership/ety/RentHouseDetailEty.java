package com.cloud.homeownership.ety;

/**
 * Detail of a rental house. The answer has the shape of HouseBaseInfoEty (its BasicInfoBean also
 * holds the rental fields), and extending it lets the album screen, which reads a
 * HouseBaseInfoEty, open the pictures of a rental house too.
 */
public class RentHouseDetailEty extends HouseBaseInfoEty {
}
