package k0.x.c.a0

/**
 * Empty marker interface used to mark a type. It does not have any methods.
 */
interface a
