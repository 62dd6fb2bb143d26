/*
 * Plain text body, also used for every type other than image or rich.
 */
package com.zaldavan.im_kit.model.message

class TextMessageBody(var text: String?) : BaseMessageBody()
