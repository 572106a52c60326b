/*
 * Empty class with no members; the connection provider just stores it.
 */
package de.SeldaTec.jslee.ra;

public class Identification {

}
