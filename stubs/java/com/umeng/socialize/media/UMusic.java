/*
 * Stand-in for com.umeng.socialize.media.UMusic of the Umeng share SDK (no registry serves it).
 * Written from this project's callers, which use it only as a field type.
 */
package com.umeng.socialize.media;

/**
 * A piece of music to share.
 */
public class UMusic {
}
