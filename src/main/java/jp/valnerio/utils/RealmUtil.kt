/*
 * Moves a user ID and an agreement timestamp out of an old binary file into BbSettingsDao and
 * UserStatusDao by scanning the file's raw bytes. migrateRealmData finds the API key text and
 * walks back to a header marked by four 0x41 bytes. It then uses findRef to locate a two-byte
 * little-endian reference to that header from a block flagged 0x45. Two offsets stored after that
 * reference lead to eight-byte values. A missing file writes defaults and counts as success; a
 * failed lookup returns false and keeps the file.
 */
package jp.valnerio.utils

import android.content.Context
import java.io.File
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.Authorized

class RealmUtil {
  companion object {

    const val TAG = "RealmUtil"

    /**
     * 各種Realmのデータの移行
     */
    fun migrateRealmData(context: Context, apiKey: String): Boolean {

      LogUtil.d(TAG, "migrateRealmData")

      if (apiKey.isEmpty()) return false

      // RealmDBファイルオープン
      val file = File(context.filesDir, "library.bb_db")
      if (!file.exists()) {
        LogUtil.d(TAG, "ファイルが存在しない")
        val bbSettingsDao = BbSettingsDao.getInstance()
        bbSettingsDao.setBbSettings(null, null, null, null, null, true)
        return true
      }

      val ba = file.readBytes()
      LogUtil.d(TAG, "読み込みバイト数: ${ba.size}")

      var idxHeaderRef1 = getRefApiKeyHeader(ba, apiKey)
      LogUtil.d(TAG, "idxHeaderRef1: $idxHeaderRef1")
      if (idxHeaderRef1 == -1) return false

      val idxRefHeader = findRef(ba, idxHeaderRef1)
      // This header position is only checked against -1.
      val idxHeaderRef2 = findHeader(ba, idxRefHeader)
      LogUtil.d(TAG, "idxHeaderRef2: $idxHeaderRef2")
      if (idxHeaderRef2 == -1) return false

      // The words at +2 and +4 past the reference are header offsets: the first feeds
      // agreementTimestamp and the second userId. For example, bytes 34 02 give 0x0234 = 564.
      idxHeaderRef1 = readUShort(ba, idxRefHeader + 2).toInt()
      val idxHeaderRef4 = readUShort(ba, idxRefHeader + 4).toInt()
      LogUtil.d(TAG, "idxAgreementHeader: $idxHeaderRef1")
      LogUtil.d(TAG, "idxUserIdHeader: $idxHeaderRef4")
      var agreementTimestamp = 0uL
      // A value is read only when its header passes isValidLongValue, and otherwise it stays 0.
      // The payload starts eight bytes past the header.
      if (isValidLongValue(ba, idxHeaderRef1)) {
        agreementTimestamp = readULong(ba, idxHeaderRef1 + 8)
      }
      LogUtil.d(TAG, "agreementTimestamp: $agreementTimestamp")
      var userId = 0uL
      if (isValidLongValue(ba, idxHeaderRef4)) {
        userId = readULong(ba, idxHeaderRef4 + 8)
      }
      LogUtil.d(TAG, "userId: $userId")


      val bbSettingsDao = BbSettingsDao.getInstance()
      bbSettingsDao.setBbSettings(userId.toLong(), null, agreementTimestamp.toLong(), null, null, true)

      // Only a nonzero timestamp marks the user AUTHORIZED; with 0, the user status is left as it
      // was.
      if (agreementTimestamp > 0uL) {
        val userStatusDao = UserStatusDao.getInstance()
        userStatusDao.setUserStatus(
            null, null, null, null, null,
            null, null, null, null, null,
            Authorized.AUTHORIZED
        )
      }

      // 以前の旧ファイル丸ごと削除
      file.delete()
      return true
    }

    /**
     * Tries each occurrence of the API key until the header around it is referenced from a flagged
     * block whose own header is found. It returns that header's position, or -1 once matches run
     * out. When findRef gives -1, findHeader(-1) also gives -1, so the loop moves on.
     */
    private fun getRefApiKeyHeader(ba: ByteArray, apiKey: String): Int {
      var idxApiKey = 0
      var idxRefHeader = -1

      while (true) {

        idxApiKey = findText(ba, idxApiKey, apiKey)
        LogUtil.d(TAG, "idxApiKey: $idxApiKey")
        if (idxApiKey == -1) break

        val idxHeaderRef = findHeader(ba, idxApiKey)
        LogUtil.d(TAG, "idxHeaderApiKey: $idxHeaderRef")

        if (idxHeaderRef != -1) {
          val idxRef = findRef(ba, idxHeaderRef)
          idxRefHeader = findHeader(ba, idxRef)
          LogUtil.d(TAG, "idxRefHeader: $idxRefHeader")
          if (idxRefHeader != -1) break
        }

        // The next search starts 32 bytes past this match; for example, a match at 100 resumes at
        // 132.
        idxApiKey += 32
      }

      return idxRefHeader
    }

    private fun findRef(ba: ByteArray, offset: Int): Int {
      // The offset is split into low and high bytes, so 564 is searched as 34 then 02, and only
      // its low 16 bits take part.
      val byte1 = (offset and 0xFF).toByte()
      val byte2 = ((offset shr 8) and 0xFF).toByte()
      LogUtil.d(TAG, String.format("offset:%d byte1:%02x byte2:%02x", offset, byte1, byte2))
      for (i in 0 until ba.size - 2) {
        if (ba[i] == byte1 && ba[i + 1] == byte2) {
          val idxHeader = findHeader(ba, i)
          LogUtil.d(TAG, "idxHeader:$idxHeader")
          val flags = ba[idxHeader + 4]
          LogUtil.d(TAG, String.format("flags: %02x", flags))
          // Returns the position of the byte pair itself, not that of its header.
          if (idxHeader != -1 && flags == 0x45.toByte()) {
            return i
          }
        }
      }
      return -1
    }

    private fun findHeader(ba: ByteArray, offset: Int): Int {
      var result = offset
      while (result > 0) {
        // Counting down from offset, each position checks for four 0x41 bytes ending at it or up
        // to three bytes later, and returns that position minus 3. For example, a run at 10..13
        // searched from 20 is first hit at 13 with i = 0, which gives 10.
        for (i in 0..3) {
          if (result + i < ba.size &&
            ba[result + i] == 0x41.toByte() &&
            ba[result + i - 1] == 0x41.toByte() &&
            ba[result + i - 2] == 0x41.toByte() &&
            ba[result + i - 3] == 0x41.toByte()
          ) {
            return result - 3
          }
        }
        result--
      }
      return -1
    }

    private fun findText(ba: ByteArray, offset: Int, text: String): Int {
      LogUtil.d(TAG, "findText ba:${ba.size} offset:$offset text:${text.length}")

      var start = offset
      val l = ba.size - text.length
      loop@ while (start < l) {
        val cnt = text.length - 1
        if (cnt < 0) return start

        for (i in 0..cnt) {
          val p = start + i
          // Each character is compared by its code cut to eight bits, and a match must start
          // before ba.size - text.length.
          if (ba[p] != text[i].code.toByte()) {
            start++
            continue@loop
          }
          if (i == cnt) return start
        }
      }
      return -1
    }

    private fun isValidLongValue(ba: ByteArray, idx: Int): Boolean {

      // Needs 16 bytes from idx, four 0x41 bytes, then 0x07 at idx + 4.
      return ba.size > idx + 15 && ba[idx] == ((0x41).toByte()) && ba[idx + 1] == ((0x41).toByte()) &&
          ba[idx + 2] == ((0x41).toByte()) && ba[idx + 3] == ((0x41).toByte()) && ba[idx + 4] == ((0x07).toByte())
    }

    private fun readULong(ba: ByteArray, offset: Int): ULong {
      if (ba.size <= offset + 7) return 0uL
      LogUtil.d(
          TAG, String.format(
          "readLong %02x%02x%02x%02x %02x%02x%02x%02x",
          ba[offset + 7],
          ba[offset + 6],
          ba[offset + 5],
          ba[offset + 4],
          ba[offset + 3],
          ba[offset + 2],
          ba[offset + 1],
          ba[offset]
      )
      )
      // The bytes are little-endian, so ba[offset] is the lowest byte. The masks undo
      // Byte.toULong's sign extension, so a byte 0xFF adds only 0xFF at its place.
      val result: ULong = ((ba[offset + 7].toULong() shl 56) and 0xff00_0000_0000_0000UL) +
          ((ba[offset + 6].toULong() shl 48) and 0x00ff_0000_0000_0000UL) +
          ((ba[offset + 5].toULong() shl 40) and 0x0000_ff00_0000_0000UL) +
          ((ba[offset + 4].toULong() shl 32) and 0x0000_00ff_0000_0000UL) +
          ((ba[offset + 3].toULong() shl 24) and 0x0000_0000_ff00_0000UL) +
          ((ba[offset + 2].toULong() shl 16) and 0x0000_0000_00ff_0000UL) +
          ((ba[offset + 1].toULong() shl 8) and 0x0000_0000_0000_ff00UL) +
          (ba[offset].toULong() and 0x0000_0000_0000_00ffUL)
      return result
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    private fun readUShort(ba: ByteArray, offset: Int): UShort {
      if (ba.size <= offset + 1) return 0u.toUShort()
      LogUtil.d(
          TAG, String.format(
          "readUShort %02x%02x", ba[offset + 1], ba[offset]
      )
      )
      // Uses the same little-endian order and masking on two bytes; too few bytes give 0, as in
      // readULong.
      return (((ba[offset + 1].toUInt() shl 8) and 0x0000_ff00u) +
          (ba[offset].toUInt() and 0x0000_00ffu)).toUShort()

    }
  }
}
