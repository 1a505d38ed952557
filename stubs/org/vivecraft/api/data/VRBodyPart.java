// Vivecraft stand-in.
package org.vivecraft.api.data;

public enum VRBodyPart { MAIN_HAND, OFF_HAND }
