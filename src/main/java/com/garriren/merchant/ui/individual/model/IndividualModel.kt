/*
 * An empty subclass, so presenters use only behavior inherited from WithDrawModel.
 */
package com.garriren.merchant.ui.individual.model

import com.garriren.merchant.ui.withdraw.model.WithDrawModel

class IndividualModel : WithDrawModel() {

}
