/*
 * Holds an array of URL strings; the reference is fixed but elements stay mutable.
 */
package se.ixdazo.viktklubb.core

class RequestImageGallery(val urls: Array<String>)
