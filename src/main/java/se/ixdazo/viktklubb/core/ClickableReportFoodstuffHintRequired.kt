/*
 * Data-free singleton; receivers recognise it by comparing against this one instance.
 */
package se.ixdazo.viktklubb.core

object ClickableReportFoodstuffHintRequired
