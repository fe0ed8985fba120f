/*
 * Field-less singleton used as a fixed marker value.
 */
package se.ixdazo.viktklubb.core

object LoadAchievementFlowStayStrongPepTalk
