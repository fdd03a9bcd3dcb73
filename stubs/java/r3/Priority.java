package r3;

/**
 * Stand-in for the networking library's request priority (kept on the request, not used to order).
 */
public enum Priority { LOW, MEDIUM, HIGH }
