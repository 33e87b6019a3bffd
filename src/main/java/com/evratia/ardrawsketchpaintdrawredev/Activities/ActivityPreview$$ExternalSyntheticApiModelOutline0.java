/*
 * Empty final class in the activities package that declares no members.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

public final class ActivityPreview$$ExternalSyntheticApiModelOutline0 {
}
