package com.cloud.homeownership.ety;

/**
 * One page of rental communities: the same shape as a page of second-hand communities.
 */
public class RentProjectEty extends SecondProjectEty {
}
