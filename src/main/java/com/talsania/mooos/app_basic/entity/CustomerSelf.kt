/*
 * Holds a customer profile that Moshi parses from JSON, using the @Json names as keys, and that
 * Android passes between components as a Parcelable. The helper methods turn the raw customer type
 * and wallet status strings into enums and answer free, paid, test and wallet questions. The
 * nested Sns, PackageData and LevelInfoData types each write and read their own fields. The outer
 * writeToParcel calls their writeToParcel inline, and the outer createFromParcel calls their
 * CREATORs, so every reader must take values in exactly the order its writer put them. A nullable
 * value travels as a 1 or 0 presence int, followed by the value only when it is present.
 */
package com.talsania.mooos.app_basic.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.util.formatThousands
import com.squareup.moshi.Json

/**
 * Only id and comment are non-null strings, and comment defaults to "" when the JSON omits it. The
 * two paid flags default to false, so the parcel stores them without a presence int.
 */
data class CustomerSelf(
    val id: String,
    val email: String?,
    val nickname: String?,
    @Json(name = "avatar_url")
    val avatarUrl: Uri?,
    val comment: String = "",
    val birthday: String?,
    val gender: String?,
    val prefecture: String?,
    @Json(name = "customer_type")
    val customerType: String?,
    val sns: List<Sns>?,
    @Json(name = "package_data")
    val packageData: List<PackageData>?,
    @Json(name = "level_info")
    val levelInfo: LevelInfoData?,
    @Json(name = "is_w_member")
    val iswKMember: Boolean?,
    @Json(name = "is_old_member")
    val isOldMember: Boolean?,
    @Json(name = "nfc_token")
    val nfcToken: String?,
    @Json(name = "wallet_creation_status")
    val walletCreationStatus: String?,
    @Json(name = "membership_days_count")
    val membershipDaysCount: Int?,
    @Json(name = "is_classic_paid") val isClassicPaid: Boolean = false,
    @Json(name = "is_kk_member_paid") val isKkMemberPaid: Boolean = false,
) : Parcelable {

    /**
     * A null or unrecognised customerType resolves to NORMAL_FREE, so such a customer is never a
     * test account.
     */
    fun isTestAccount(): Boolean {
        CustomerType.getCustomerTypeByString(customerType).let {
            return it == CustomerType.TEST_FREE || it == CustomerType.TEST_PAID
        }
    }

    /**
     * This is true for NORMAL_FREE and TEST_FREE, and also for any null or unrecognised
     * customerType, because the lookup falls back to NORMAL_FREE.
     */
    fun isUserFree(): Boolean {
        CustomerType.getCustomerTypeByString(customerType).let {
            return it == CustomerType.NORMAL_FREE || it == CustomerType.TEST_FREE
        }
    }

    /**
     * Only the two paid variants count, so an unrecognised type string gives false here and true
     * from isUserFree.
     */
    fun isUserSubscription(): Boolean {
        CustomerType.getCustomerTypeByString(customerType).let {
            return it == CustomerType.NORMAL_PAID || it == CustomerType.TEST_PAID
        }
    }

    /**
     * This is true only when getStatusWallet maps the raw status string to COMPLETED.
     */
    fun isWalletCreated(): Boolean {
        return WalletStatus.RequestStatus.getStatusWallet(walletCreationStatus) == WalletStatus.RequestStatus.COMPLETED
    }

    fun isWalletProcessing(): Boolean {
        return WalletStatus.RequestStatus.getStatusWallet(walletCreationStatus) == WalletStatus.RequestStatus.PROCESSING
    }

    /**
     * When membershipDaysCount is null, the safe call yields null, and toString() then returns the
     * four-letter text "null" rather than an empty string.
     */
    fun memberShipDaysCount(): String {
        return membershipDaysCount?.formatThousands().toString()
    }

    enum class SnsType(val type: String) {
        X("x"), INSTAGRAM("instagram"), NA("na");

        companion object {
            /**
             * The match is exact and case-sensitive against each constant's type string. For
             * example, "X" or null returns NA, while "x" returns X.
             */
            fun getSnsTypeByString(keyword: String?): SnsType {
                for (snsType in values()) {
                    if (snsType.type == keyword) return snsType
                }
                return NA
            }
        }
    }

    enum class CustomerType(val type: String) {
        NORMAL_FREE("normal_free"),
        NORMAL_PAID("normal_paid"),
        TEST_FREE("test_free"),
        TEST_PAID("test_paid");

        companion object {
            /**
             * This is a linear scan with an exact, case-sensitive match. For example,
             * "normal_paid" gives NORMAL_PAID, but "NORMAL_PAID", an empty string or null all give
             * NORMAL_FREE.
             */
            fun getCustomerTypeByString(keyword: String?): CustomerType {
                CustomerType.values().forEach {
                    if (it.type == keyword) return it
                }
                return NORMAL_FREE
            }
        }
    }

    /**
     * Sns is parcelled as three nullable strings in the order id, snsType, snsId, with no presence
     * ints because writeString already carries null.
     */
    data class Sns(
        @Json(name = "id")
        var id: String?,
        @Json(name = "sns_type")
        val snsType: String?,
        @Json(name = "sns_id")
        val snsId: String?
    ) : Parcelable {

        /**
         * This order must match the three readString calls in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(snsType)
            parcel.writeString(snsId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sns> {
            override fun createFromParcel(parcel: Parcel): Sns {
                return Sns(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Sns?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * PackageData is parcelled as two nullable strings, packageName then content.
     */
    data class PackageData(
        @Json(name = "package")
        val packageName: String?,
        val content: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(packageName)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PackageData> {
            override fun createFromParcel(parcel: Parcel): PackageData {
                return PackageData(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PackageData?> {
                return arrayOfNulls(size)
            }
        }
    }



    data class LevelInfoData(
        @Json(name = "accumulated_experiences") val accumulatedExperiences: Int?,
        @Json(name = "level") val level: Int?,
        @Json(name = "current_level_required_experiences") val currentLevelRequiredExperiences: Int?,
        @Json(name = "next_level_required_experiences") val nextLevelRequiredExperiences: Int?,
        @Json(name = "rank_name") val rankName: String?,
        @Json(name = "rank_image") val rankImage: String?
    ) : Parcelable {

        /**
         * Each nullable Int is written as 1 followed by its value, or as a single 0 when it is
         * null. A null field therefore takes one int slot and a present field takes two, and
         * createFromParcel reads the flag first to know which case applies.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            accumulatedExperiences?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            level?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            currentLevelRequiredExperiences?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            nextLevelRequiredExperiences?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            parcel.writeString(rankName)
            parcel.writeString(rankImage)
        }



        /**
         * Missing values count as 0. For example, with 150 accumulated, 100 required for the
         * current level and 200 for the next, the result is (150-100)/(200-100) = 0.5. With 80
         * accumulated, the raw value is -0.2 and is coerced to 0.0. With 260 accumulated, the raw
         * value 1.6 is coerced to 1.0.
         */
        fun getCurrentProgressLevelExp(): Float {
            val currentLevelAcc = accumulatedExperiences ?: 0
            val currentLevelRequired = currentLevelRequiredExperiences ?: 0
            val nextLevelRequired = nextLevelRequiredExperiences ?: 0

            // A missing or zero next-level requirement, or one equal to the current requirement,
            // skips the division.
            return if (nextLevelRequired != 0 && nextLevelRequired != currentLevelRequired) {
                ((currentLevelAcc - currentLevelRequired).toFloat() / (nextLevelRequired - currentLevelRequired).toFloat()).coerceIn(
                    0.0f,
                    1.0f
                )
            } else {
                1.0f
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LevelInfoData> {
            override fun createFromParcel(parcel: Parcel): LevelInfoData {
                // Each ternary reads the presence flag and then, only when the flag is 1, the
                // value. The four Int fields are read in the order they are written.
                return LevelInfoData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LevelInfoData?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * This write order must mirror the positional argument order in createFromParcel field for
     * field. Inserting, removing or reordering any field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(nickname)
        // writeParcelable also records the Uri's class, which is why the reader passes a class
        // loader.
        parcel.writeParcelable(avatarUrl, flags)
        parcel.writeString(comment)
        parcel.writeString(birthday)
        parcel.writeString(gender)
        parcel.writeString(prefecture)
        parcel.writeString(customerType)
        // A list is written as a presence flag, then its size, then each item's fields inline with
        // no per-item header. The reader loops size times, so a null list and an empty list stay
        // distinct (0 versus 1, 0).
        if (sns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sns.size)
            for (snsItem in sns) {
                snsItem.writeToParcel(parcel, flags)
            }
        }

        if (packageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageData.size)
            for (packageDataItem in packageData) {
                packageDataItem.writeToParcel(parcel, flags)
            }
        }

        // LevelInfoData's fields follow its flag directly, using its own per-field presence ints.
        levelInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, false and
        // true each survive the round trip.
        iswKMember?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isOldMember?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(nfcToken)
        parcel.writeString(walletCreationStatus)

        membershipDaysCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // These non-null Booleans are single 0 or 1 ints with no presence flag.
        parcel.writeInt(if (isClassicPaid) 1 else 0)
        parcel.writeInt(if (isKkMemberPaid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerSelf> {
        override fun createFromParcel(parcel: Parcel): CustomerSelf {
            // The !! on id and comment throws if the parcel holds a null string at those
            // positions. The list branches read the flag and the size, then rebuild each item
            // through its CREATOR. The Boolean branches read the flag and then compare the stored
            // int with 0.
            return CustomerSelf(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CustomerSelf::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The size read from the parcel presizes the ArrayList and bounds the repeat
                    // loop.
                    ArrayList<Sns>(size).apply {
                        repeat(size) {
                            add(Sns.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<PackageData>(size).apply {
                        repeat(size) {
                            add(PackageData.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) LevelInfoData.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }



        /**
         * Parcelable.Creator requires this method to build the typed array that Android uses for
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<CustomerSelf?> {
            return arrayOfNulls(size)
        }
    }

}
