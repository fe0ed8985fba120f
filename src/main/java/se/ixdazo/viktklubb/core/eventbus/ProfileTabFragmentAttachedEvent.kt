/*
 * Field-less class; unlike an object, each construction gives a distinct instance.
 */
package se.ixdazo.viktklubb.core.eventbus

class ProfileTabFragmentAttachedEvent
