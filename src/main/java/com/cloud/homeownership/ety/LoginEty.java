package com.cloud.homeownership.ety;

/**
 * Answer of a login; no field of it is read yet.
 */
public class LoginEty {
}
