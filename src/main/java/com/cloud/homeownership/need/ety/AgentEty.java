/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.cloud.homeownership.need.ety;

public class AgentEty {

}
