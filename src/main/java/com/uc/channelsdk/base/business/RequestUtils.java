/*
 * Declares an empty final class with no members.
 */
package com.uc.channelsdk.base.business;

public final class RequestUtils {
}
