/*
 * Another field-less singleton; its single instance is the whole message.
 */
package se.ixdazo.viktklubb.core

object LoadAchievementFlowWhatNow
