/*
 * Wraps one TutorialHintFeature value, which is read-only after construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.utils.TutorialHint

class ShowTutorialHint(val feature: TutorialHint.TutorialHintFeature)
