/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.quanotra.digitalclock;

public final class Placeholder {
}
