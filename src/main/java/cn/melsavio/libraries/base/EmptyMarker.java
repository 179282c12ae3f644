/*
 * Declares an empty final class with no members or behavior.
 */
package cn.melsavio.libraries.base;

public final class EmptyMarker {
}
