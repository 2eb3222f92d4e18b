/*
 * Supplies fixed prompt texts for settings such as phone numbers, entry and exit delay, disarm
 * password, siren volume, siren time and zone names. The texts come in parallel sets, told apart
 * by a language suffix on each member name (_zh, _en, _fr and so on). A text with no number in it
 * is a public static String field. A text that embeds a slot or zone number comes from a static
 * method that joins a fixed heading to String.valueOf of its int argument. There is no instance
 * state and no required call order: the fields are set when the class initializes and are then
 * read as shared globals. Ranges written inside the texts, such as 0-300 or 4-6, are only wording,
 * and nothing here checks a value against them.
 */
package com.meltazo.o3;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance would carry no data of its own. The fields are not final, so any class can
 * reassign one, and every later reader then sees the new text.
 */
public class MESSAGE {
    /**
     * Six lines joined by \r\n: the heading "TEL: " and then the slots "1. " through "5.", where
     * the last slot has no trailing space. The _en, _fr, _de, _ru, _nl, _es, _da, _pl, _cs, _sk,
     * _hu and _bg sets repeat this exact text. The _it, _pt, _pt_pt, _th, _gr, _sw, _no and _fi
     * sets declare no field of this name.
     */
    public static String CSaveTelPhoneSMS_zh = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * Same six-line layout as the TEL text, with the heading "SMS: ". It is declared in exactly
     * the sets that declare CSaveTelPhoneSMS.
     */
    public static String CSaveTelPhoneMessageSMS_zh = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * The first non-ASCII literal in the class, so these texts compile as written only if javac
     * reads the source in the encoding it was saved in. The text is a heading, then \r\n, then a
     * lone "1.", so it ends on the first slot with nothing after it. All 21 sets declare a field
     * of this name.
     */
    public static String CRFIDCardPhoneSMS_zh = "RFID卡短信通知号码(0-20位): \r\n1.";
    /**
     * Same shape as the RFID number prompt: heading, \r\n, "1.". The 0-20 digit limit appears only
     * in the wording.
     */
    public static String COneKeyOpenPhoneSMS_zh = "一键通电话号码(0-20位): \r\n1.";
    /**
     * Differs from CChangeRFIDNoticeSMS_zh(1) by one character. This field has a space between the
     * colon and \r\n and the method has none, so comparing the two with equals gives false.
     */
    public static String CChangeRFIDNoticeSMS_zh = "更改RFID卡通知短信: \r\n1.";
    /**
     * Builds heading + "\r\n" + decimal SendNo + ".", so SendNo 2 gives a text ending in "\r\n2.".
     * String.valueOf(int) accepts any int and never yields null. As a result, 0 gives "0." and -3
     * gives "-3.", since no range is checked.
     */
    public static String CChangeRFIDNoticeSMS_zh(int SendNo) {
        return "更改RFID卡通知短信:\r\n" + String.valueOf(SendNo)
                + ".";
    }

    /**
     * Ends in \r\n with nothing after it, so any text appended to it starts on a new line.
     */
    public static String CDelayTimeSMS_zh = "延迟时间(0-300秒):\r\n";
    public static String CPassWordSMS_zh = "撤防密码(4-6位):\r\n";
    /**
     * The three accepted codes 0, 1 and 2 are listed in the text itself. No constant in this class
     * gives them a meaning.
     */
    public static String CAlarmVolSMS_zh = "警号音量(0 静音, 1 低, 2 高):\r\n";
    /**
     * Unlike its neighbours, this text begins with \r\n, so placing it after another text pushes
     * it onto its own line. The ringing-time texts of _en, _de, _nl, _it, _es, _pt, _pt_pt, _da
     * and _hu also start with this break. Those of _fr, _ru, _th, _gr, _sw, _no, _fi, _pl, _cs,
     * _sk and _bg do not.
     */
    public static String CAlarmRingingTimeSMS_zh = "\r\n警号鸣响时间(1-9分钟):\r\n";
    public static String CIndependentDelayTimeSMS_zh = "独立防区延迟时间(0-300秒):\r\n";
    /**
     * Uses fullwidth parentheses, a fullwidth comma and a fullwidth colon. A search or split on
     * the ASCII "(", "," or ":" therefore finds nothing inside this text.
     */
    public static String CWirelessSirenArmDisarmTone_zh = "无线警号设防/撤防提示音（0关，1开）：\r\n";
    /**
     * Zone_zh(5) returns the heading, "5" and the label end, with no spaces around the number. It
     * ends in a space rather than a line break. Any int is accepted and written in decimal.
     */
    public static String Zone_zh(int SendNo) {
        return "防区" + String.valueOf(SendNo) + "名称: ";
    }

    /**
     * Starts the _en set. Its TEL and SMS slot texts are character for character those of the _zh
     * set.
     */
    public static String CSaveTelPhoneSMS_en = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_en = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_en = "SMS No. for RFID tags(0-20 digits): \r\n1.";
    public static String COneKeyOpenPhoneSMS_en = "Speed dial phone number(0-20 Digits): \r\n1.";
    /**
     * Equal to CChangeRFIDNoticeSMS_en(1), since the method writes the same heading, then \r\n,
     * "1" and ".".
     */
    public static String CChangeRFIDNoticeSMS_en = "Change RFID tags SMS notice:\r\n1.";
    /**
     * SendNo 4 gives "Change RFID tags SMS notice:\r\n4.". Larger numbers lengthen the digit run,
     * so 12 gives a text ending in "\r\n12.".
     */
    public static String CChangeRFIDNoticeSMS_en(int SendNo) {
        return "Change RFID tags SMS notice:\r\n" + String.valueOf(SendNo)
                + ".";
    }

    /**
     * Ends in a lone \n, while the other _en prompts end in \r\n. Code that looks for \r\n finds
     * none in this text.
     */
    public static String CDelayTimeSMS_en = "Entry and exit delay time(0-300sec):\n";
    public static String CPassWordSMS_en = "Disarm password(4-6 Digits):\r\n";
    public static String CIndependentDelayTimeSMS_en = "Single zone delay time(0-300sec):\r\n";
    public static String CAlarmVolSMS_en = "Siren volume(0 Mute, 1 Low, 2 High): \r\n";
    /**
     * Begins and ends with \r\n, so it stands on its own line whether or not text precedes it.
     */
    public static String CAlarmRingingTimeSMS_en = "\r\nSiren ringing time(1-9min): \r\n";
    /**
     * Zone_en(12) returns "Zone 12 name: ". Like Zone_zh, it ends in a space with no line break.
     */
    public static String Zone_en(int SendNo) {
        return "Zone " + String.valueOf(SendNo) + " name: ";
    }

    /**
     * Still part of the _en set although it follows Zone_en. Static initializers run in source
     * order, but no field here reads another, so moving a declaration changes no value.
     */
    public static String CWirelessSirenArmDisarmTone_en = "Wireless siren arm/disarm tone(0 Off,1 On):\r\n";
    /**
     * Starts the _fr set. From here on, many texts put the fullwidth colon "：" before their line
     * break instead of ":". Splitting on the ASCII colon does not separate heading from value in
     * those texts.
     */
    public static String CSaveTelPhoneSMS_fr = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_fr = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * Fullwidth colon, a space, \r\n, then "1.". The same ending is used by the speed-dial text
     * below.
     */
    public static String CRFIDCardPhoneSMS_fr = "N° de SMS pour le tag RFID(0-20 chiffres)： \r\n1.";
    public static String COneKeyOpenPhoneSMS_fr = "N° de tél pour la numérotation rapide(0-20 chiffres)： \r\n1.";
    /**
     * The four numbered fields hold exactly the results of CChangeRFIDNoticeSMS_fr(1) to (4).
     * Keeping them equal means changing the heading in all five places.
     */
    public static String CChangeRFIDNotice1SMS_fr = "Modifier le SMS pour les tags RFID： \r\n1.";
    public static String CChangeRFIDNotice2SMS_fr = "Modifier le SMS pour les tags RFID： \r\n2.";
    public static String CChangeRFIDNotice3SMS_fr = "Modifier le SMS pour les tags RFID： \r\n3.";
    public static String CChangeRFIDNotice4SMS_fr = "Modifier le SMS pour les tags RFID： \r\n4.";
    /**
     * SendNo 3 gives the heading, \r\n and "3.". No upper bound applies, so 5 and beyond give
     * texts with no numbered field counterpart.
     */
    public static String CChangeRFIDNoticeSMS_fr(int SendNo) {
        return "Modifier le SMS pour les tags RFID： \r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_fr = "Délais d'entrée et de sortie(0-300sec)：\r\n";
    public static String CAlarmVolSMS_fr = "Volume de la sirène(0 Muet, 1 Faible, 2 Fort)：\r\n";
    /**
     * Unlike the _en ringing-time text, this one has no leading \r\n.
     */
    public static String CAlarmRingingTimeSMS_fr = "Durée de retentissement de la sirène(1-9min)：\r\n";
    public static String CPassWordSMS_fr = "Désactiver le mot de passe(4-6 chiffres)：\r\n";
    public static String CIndependentDelayTimeSMS_fr = "Temporisation d'une seule zone(0-300sec)：\r\n";
    /**
     * Zone_fr(3) returns "Nom de la zone 3: ", ending in a space with no line break.
     */
    public static String Zone_fr(int SendNo) {
        return "Nom de la zone " + String.valueOf(SendNo) + ": ";
    }

    /**
     * Contains the typographic apostrophe U+2019, not the ASCII quote, so string matching on "'"
     * misses it.
     */
    public static String CWirelessSirenArmDisarmTone_fr = "Son d’activation & désactivation de la sirène sans fil(0 Off,1 On):\r\n";
    /**
     * Starts the _de set. Its TEL and SMS slot texts are identical to those of _zh and _en.
     */
    public static String CSaveTelPhoneSMS_de = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_de = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_de = "SMS-Nr. für RFID-Tags(0-20 Zahlen)： \r\n1.";
    public static String COneKeyOpenPhoneSMS_de = "Kurzwahl-Telefonnummer(0-20 Zahlen)： \r\n1.";
    /**
     * The numbered fields equal CChangeRFIDNoticeSMS_de(1) through (4) character for character,
     * including the space after the fullwidth colon.
     */
    public static String CChangeRFIDNotice1SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n1.";
    public static String CChangeRFIDNotice2SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n2.";
    public static String CChangeRFIDNotice3SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n3.";
    public static String CChangeRFIDNotice4SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n4.";
    /**
     * Zero is not rejected: CChangeRFIDNoticeSMS_de(0) gives the heading followed by \r\n and
     * "0.".
     */
    public static String CChangeRFIDNoticeSMS_de(int SendNo) {
        return "SMS-Nachricht für RFID-Tags ändern： \r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_de = "Ein- und Ausgangsverzögerung(0-300sek)：\r\n";
    public static String CPassWordSMS_de = "Entschärfen-Passwort(4-6 Zahlen)：\r\n";
    public static String CIndependentDelayTimeSMS_de = "Alarmzonen-Verzögerung(0-300sek)：\r\n";
    /**
     * Zone_de(7) returns "Name Zone 7: ". The _de set has no fixed zone-name fields, so every zone
     * label for _de comes from this method.
     */
    public static String Zone_de(int SendNo) {
        return "Name Zone " + String.valueOf(SendNo) + ": ";
    }

    /**
     * Uses ASCII parentheses and colon. The only codes it names are 0 and 1.
     */
    public static String CWirelessSirenArmDisarmTone_de = "Scharf-/Unscharfton der Funksirene(0 Aus, 1 Ein):\r\n";
    public static String CAlarmVolSMS_de = "Alarmlautstärke(0 stumm, 1leise, 2 laut):\r\n";
    /**
     * Starts with \r\n like the _zh and _en ringing-time texts, but puts a fullwidth colon before
     * the final \r\n.
     */
    public static String CAlarmRingingTimeSMS_de = "\r\nAlarmdauer(1-9min)：\r\n";
    /**
     * Starts the _ru set. Its TEL and SMS slot texts match those of the other sets that have them.
     */
    public static String CSaveTelPhoneSMS_ru = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_ru = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_ru = "SMS No. для RFID-тегов(0-20 цифр): \r\n1.";
    public static String COneKeyOpenPhoneSMS_ru = "Телефонный номер быстрого набора(0-20 цифр): \r\n1.";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_ru of the same number, heading and ASCII
     * colon included.
     */
    public static String CChangeRFIDNotice1SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n1.";
    public static String CChangeRFIDNotice2SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n2.";
    public static String CChangeRFIDNotice3SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n3.";
    public static String CChangeRFIDNotice4SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n4.";
    /**
     * CChangeRFIDNoticeSMS_ru(1) returns the same string as CChangeRFIDNotice1SMS_ru, and (7)
     * returns the heading, \r\n and "7.".
     */
    public static String CChangeRFIDNoticeSMS_ru(int SendNo) {
        return "Изменение RFID-тегов SMS уведомл-е: \r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_ru = "Задержка времени на вкл.и откл.(0-300сек.):\r\n";
    public static String CAlarmVolSMS_ru = "Громкость сирены(0 выкл, 1 тихо, 2 громко):\r\n";
    public static String CAlarmRingingTimeSMS_ru = "Длительность работы сирены(1-9мин):\r\n";
    public static String CPassWordSMS_ru = "Пароль для отключения(4-6 символов):\r\n";
    public static String CIndependentDelayTimeSMS_ru = "Задержка времени для отдельной зоны(0-300сек):\r\n";
    /**
     * Zone_ru(2) places the number between two words instead of after the heading. The _ru set
     * declares no wireless siren tone text, so code that picks that prompt per language has no _ru
     * text to use.
     */
    public static String Zone_ru(int SendNo) {
        return "Название " + String.valueOf(SendNo) + " зоны: ";
    }

    /**
     * Starts the _nl set, which declares the TEL and SMS slot texts but no fixed zone-name fields.
     */
    public static String CSaveTelPhoneSMS_nl = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_nl = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_nl = "SMS nr. voor RFID-tags(0-20 cijfers): \r\n1.";
    public static String COneKeyOpenPhoneSMS_nl = "Snelkiesnummer (0-20 cijfers): \r\n1.";
    /**
     * Equal to CChangeRFIDNoticeSMS_nl(1). Like _zh and _en, _nl keeps one fixed field here rather
     * than four numbered ones.
     */
    public static String CChangeRFIDNoticeSMS_nl = "RFID-tags SMS-melding wijzigen:\r\n1.";
    public static String CChangeRFIDNoticeSMS_nl(int SendNo) {
        return "RFID-tags SMS-melding wijzigen:\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_nl = "Vertragingstijd binnenkomst en vertrek(0-300sec):\r\n";
    public static String CPassWordSMS_nl = "Uitschakelwachtwoord (4-6 cijfers):\r\n";
    public static String CIndependentDelayTimeSMS_nl = "Vertragingstijd enkele zone(0-300sec):\r\n";
    /**
     * Zone_nl(3) returns "Naam zone3: " with no space between word and number. The labels for
     * zones 9 and 10 therefore differ in length by one character.
     */
    public static String Zone_nl(int SendNo) {
        return "Naam zone" + String.valueOf(SendNo) + ": ";
    }

    public static String CWirelessSirenArmDisarmTone_nl = "In-/uitschakelgeluid draadloze sirene(0 Uit, 1 Aan):\r\n";
    public static String CAlarmVolSMS_nl = "Volume sirene(0 gedempt, 1 laag, 2 hoog): \r\n";
    /**
     * Leading and trailing \r\n, plus a space before the final break.
     */
    public static String CAlarmRingingTimeSMS_nl = "\r\nBeltijd sirene(1-9min): \r\n";
    /**
     * Opens the _it set, whose members are declared in a different order from the other sets. The
     * _it set has no TEL or SMS slot fields.
     */
    public static String CIndependentDelayTimeSMS_it = "Ritardo singola zona(0-300sec):\r\n";
    public static String CDelayTimeSMS_it = "Ritardo entrata e uscita(0-300sec):\r\n";
    public static String COneKeyOpenPhoneSMS_it = "N. di telefono composizione rapida(0-20 cifre): \r\n1.";
    public static String CPassWordSMS_it = "Disattiva password(4-6 cifre):\r\n";
    public static String CRFIDCardPhoneSMS_it = "N. SMS per tag RFID(0-20 cifre): \r\n1.";
    /**
     * The brace on the next line changes nothing. SendNo 2 gives "Modifica avviso SMS tag RFID：
     * \r\n2.".
     */
    public static String CChangeRFIDNoticeSMS_it(int SendNo)
    {
        return "Modifica avviso SMS tag RFID： \r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Zone_it(4) returns "Nome zona 4： \r\n": fullwidth colon, a space, then a line break. A value
     * appended to it lands on the next line.
     */
    public static String Zone_it(int SendNo) {
        return "Nome zona " + String.valueOf(SendNo) + "： \r\n";
    }

    /**
     * The four numbered fields equal CChangeRFIDNoticeSMS_it(1) to (4).
     */
    public static String CChangeRFIDNotice1SMS_it = "Modifica avviso SMS tag RFID： \r\n1.";
    public static String CChangeRFIDNotice2SMS_it = "Modifica avviso SMS tag RFID： \r\n2.";
    public static String CChangeRFIDNotice3SMS_it = "Modifica avviso SMS tag RFID： \r\n3.";
    public static String CChangeRFIDNotice4SMS_it = "Modifica avviso SMS tag RFID： \r\n4.";
    /**
     * Names 0 and 1 as its two codes in ASCII parentheses, ending with an ASCII colon and \r\n.
     */
    public static String CWirelessSirenArmDisarmTone_it = "Attiva/Disattiva segnale acustico sirena senza fili(0 Disattivo,1 Attivo):\r\n";
    public static String CAlarmVolSMS_it = "Volume sirena(0 Disattivato, 1 Basso, 2 Alto): \r\n";
    public static String CAlarmRingingTimeSMS_it = "\r\nDurata suono sirena(1-9min): \r\n";
    /**
     * Starts the _es set, which has the TEL and SMS slot texts but no fixed zone-name fields.
     */
    public static String CSaveTelPhoneSMS_es = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_es = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * A fullwidth colon sits directly before \r\n with no space, unlike the _fr and _de RFID
     * texts.
     */
    public static String CRFIDCardPhoneSMS_es = "Nº telf. SMS para llaveros RFID(0-20díg)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_es = "Nº de marcación rápida(0-20 dígitos)：\r\n1.";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_es of its number.
     */
    public static String CChangeRFIDNotice1SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n1.";
    public static String CChangeRFIDNotice2SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n2.";
    public static String CChangeRFIDNotice3SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n3.";
    public static String CChangeRFIDNotice4SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n4.";
    /**
     * SendNo 4 returns the same string as CChangeRFIDNotice4SMS_es, and 6 returns one no field
     * holds.
     */
    public static String CChangeRFIDNoticeSMS_es(int SendNo) {
        return "Cambiar texto de SMS para llaveros RFID：\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_es = "Retardo de entrada/salida(0-300 seg)：\r\n";
    public static String CPassWordSMS_es = "Contraseña de desarmado(4-6 dígitos)：\r\n";
    public static String CIndependentDelayTimeSMS_es = "Retardo de zona perimetral(0-300 seg)：\r\n";
    /**
     * Zone_es(6) returns "Nombre zona6： ", with no space before the number and a trailing space
     * instead of a line break.
     */
    public static String Zone_es(int SendNo) {
        return "Nombre zona" + String.valueOf(SendNo) + "： ";
    }

    public static String CWirelessSirenArmDisarmTone_es = "Sirena Inalámbrica Activar/Desactivar Tono(0 Apagado,1 Activado ):\r\n";
    /**
     * Written without spaces between codes and words, so splitting on spaces leaves each code
     * joined to its word.
     */
    public static String CAlarmVolSMS_es = "Volumen sirena(0Silencio,1Bajo,2Alto)：\r\n";
    public static String CAlarmRingingTimeSMS_es = "\r\nDuración sirena(1-9min)：\r\n";
    /**
     * Opens the _pt set. It has no TEL or SMS slot texts, and among the numbered RFID notice
     * fields only the first.
     */
    public static String CRFIDCardPhoneSMS_pt = "Num. SMS tags RFID (0-20 digitos):\r\n1.";
    public static String COneKeyOpenPhoneSMS_pt = "Num. discagem rapida (0-20 digitos):\r\n1.";
    /**
     * Equal to CChangeRFIDNoticeSMS_pt(1). For slots 2 and up, the text comes from the method
     * alone.
     */
    public static String CChangeRFIDNotice1SMS_pt = "Aviso tags RFID:\r\n1.";
    /**
     * SendNo 3 gives "Aviso tags RFID:\r\n3.". The number is written in decimal with no padding,
     * so 3 and 30 differ in length.
     */
    public static String CChangeRFIDNoticeSMS_pt(int SendNo) {
        return "Aviso tags RFID:\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_pt = "Tempo atraso entrada/saida (0-300s):\r\n";
    public static String CPassWordSMS_pt = "Senha de desarme (4-6 digitos):\r\n";
    public static String CIndependentDelayTimeSMS_pt = "Tempo atraso zona de entrada (0-300s):\r\n";
    /**
     * Zone_pt(8) returns "Nome da zona 8:" with nothing after the colon, neither a space nor a
     * line break, so an appended value touches the colon.
     */
    public static String Zone_pt(int SendNo) {
        return "Nome da zona " + String.valueOf(SendNo) + ":";
    }

    /**
     * The parenthesis opens with a fullwidth "（" and closes with an ASCII ")".
     * CWirelessSirenArmDisarmTone_pt_pt holds the same text.
     */
    public static String CWirelessSirenArmDisarmTone_pt = "Armar / desarmar toque da sirene sem fio（0 Desligado, 1 Ligado):\r\n";
    public static String CAlarmVolSMS_pt = "Volume sirene (0 Mudo, 1 Baixo, 2 Alto):\r\n";
    public static String CAlarmRingingTimeSMS_pt = "\r\nTempo de toque de sirene (1-9min):\r\n";
    /**
     * Opens the _pt_pt set, which is separate from _pt. Their RFID and speed-dial texts differ in
     * wording, while their wireless tone texts are identical.
     */
    public static String CRFIDCardPhoneSMS_pt_pt = "Nr. de SMS de tags RFID (0-20 Dígitos):\r\n1.";
    /**
     * Same text as CChangeRFIDNotice1SMS_pt_pt to CChangeRFIDNotice4SMS_pt_pt for SendNo 1 to 4.
     */
    public static String CChangeRFIDNoticeSMS_pt_pt(int SendNo) {
        // SendNo 10 gives the heading, \r\n and "10.". The numbered fields cover only 1 to 4.
        return "Mudar Texto SMS de tags RFID：\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Zone_pt_pt(1) returns "Nome da zona1：" with a lower-case z and no line break.
     * CModifyDefenseAreaInfo1SMS_pt_pt is "Nome da Zona1：\r\n", so the method and the fixed field
     * give different texts for the same zone.
     */
    public static String Zone_pt_pt(int SendNo) {
        return "Nome da zona" + String.valueOf(SendNo) + "：";
    }

    public static String COneKeyOpenPhoneSMS_pt_pt = "Nr. de telefone de marcação rápida (0-20 Dígitos): \r\n1.";
    /**
     * Nine fixed zone-name texts for zones 1 to 9, each ending in a fullwidth colon and \r\n.
     * Zones above 9 have a text only through Zone_pt_pt.
     */
    public static String CModifyDefenseAreaInfo1SMS_pt_pt = "Nome da Zona1：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_pt_pt = "Nome da Zona2：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_pt_pt = "Nome da Zona3：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_pt_pt = "Nome da Zona4：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_pt_pt = "Nome da Zona5：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_pt_pt = "Nome da Zona6：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_pt_pt = "Nome da Zona7：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_pt_pt = "Nome da Zona8：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_pt_pt = "Nome da Zona9：\r\n";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_pt_pt of the same number.
     */
    public static String CChangeRFIDNotice1SMS_pt_pt = "Mudar Texto SMS de tags RFID：\r\n1.";
    public static String CChangeRFIDNotice2SMS_pt_pt = "Mudar Texto SMS de tags RFID：\r\n2.";
    public static String CChangeRFIDNotice3SMS_pt_pt = "Mudar Texto SMS de tags RFID：\r\n3.";
    public static String CChangeRFIDNotice4SMS_pt_pt = "Mudar Texto SMS de tags RFID：\r\n4.";
    /**
     * A space comes before the closing \r\n here, while the _pt delay text has none.
     */
    public static String CDelayTimeSMS_pt_pt = "Intervalo de entrada e saída (0-300 seg): \r\n";
    public static String CPassWordSMS_pt_pt = "Senha de desarme (4-6Dígitos):\r\n";
    public static String CIndependentDelayTimeSMS_pt_pt = "Intervalo de zona única (0-300seg):\r\n";
    public static String CWirelessSirenArmDisarmTone_pt_pt = "Armar / desarmar toque da sirene sem fio（0 Desligado, 1 Ligado):\r\n";
    public static String CAlarmVolSMS_pt_pt = "Volume da sirene (0 Mudo, 1 Baixo, 2 Alto): \r\n";
    public static String CAlarmRingingTimeSMS_pt_pt = "\r\nTempo de toque de sirene (1-9min):\r\n";
    /**
     * Opens the _th set, which has no TEL or SMS slot texts and no wireless siren tone text.
     */
    public static String CRFIDCardPhoneSMS_th = "หมายเลข SMS สำหรับ RFID(0-20 ตัวเลข):\r\n1.";
    public static String COneKeyOpenPhoneSMS_th = "หมายเลขโทรด่วน(0-20 ตัวเลข):\r\n1.";
    /**
     * SendNo 3 gives the heading, \r\n and "3.". CChangeRFIDNotice1SMS_th through 4SMS_th hold the
     * results for 1 to 4.
     */
    public static String CChangeRFIDNoticeSMS_th(int SendNo) {
        return "เปลี่ยนชื่อ RFID:\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Zone_th(n) for n from 1 to 9 equals CModifyDefenseAreaInfo{n}SMS_th, and each ends in an
     * ASCII colon and \r\n.
     */
    public static String Zone_th(int SendNo) {
        return "ชื่อโซน " + String.valueOf(SendNo) + ":\r\n";
    }

    /**
     * Fixed texts for zones 1 to 9. Each equals Zone_th of its number, so a change in wording has
     * to be made in both places to keep them matching.
     */
    public static String CModifyDefenseAreaInfo1SMS_th = "ชื่อโซน 1:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_th = "ชื่อโซน 2:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_th = "ชื่อโซน 3:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_th = "ชื่อโซน 4:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_th = "ชื่อโซน 5:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_th = "ชื่อโซน 6:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_th = "ชื่อโซน 7:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_th = "ชื่อโซน 8:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_th = "ชื่อโซน 9:\r\n";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_th of its number.
     */
    public static String CChangeRFIDNotice1SMS_th = "เปลี่ยนชื่อ RFID:\r\n1.";
    public static String CChangeRFIDNotice2SMS_th = "เปลี่ยนชื่อ RFID:\r\n2.";
    public static String CChangeRFIDNotice3SMS_th = "เปลี่ยนชื่อ RFID:\r\n3.";
    public static String CChangeRFIDNotice4SMS_th = "เปลี่ยนชื่อ RFID:\r\n4.";
    public static String CDelayTimeSMS_th = "หน่วงเวลาเข้าและออก(0-300 วินาที):\r\n";
    public static String CPassWordSMS_th = "รหัสผ่านปิดระบบแจ้งเตือน(4-6หลัก):\r\n";
    public static String CIndependentDelayTimeSMS_th = "หน่วงเวลาโซนเดี่ยว (0-300วินาที):\r\n";
    public static String CAlarmVolSMS_th = "ระดับเสียงเตือน(0 เงียบ, 1 เบา, 2 ดังมาก):\r\n";
    public static String CAlarmRingingTimeSMS_th = "ระยะเวลาเสียงเตือน(1-9นาที):\r\n";
    /**
     * Opens the _gr set, written in capitals. It has no TEL or SMS slot texts and no wireless
     * siren tone text.
     */
    public static String CRFIDCardPhoneSMS_gr = "ΑΡΙΘΜΟΣ SMS ΓΙΑ RFID TAGS (0-20 ΨΗΦΙΑ): \r\n1.";
    public static String COneKeyOpenPhoneSMS_gr = "ΑΡΙΘΜΟΣ ΤΑΧΕΙΑΣ ΚΛΗΣΗΣ (0-20 ΨΗΦΙΑ): \r\n1.";
    /**
     * SendNo 2 returns the same string as CChangeRFIDNotice2SMS_gr, and 5 returns the heading,
     * \r\n and "5.".
     */
    public static String CChangeRFIDNoticeSMS_gr(int SendNo) {
        return "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Zone_gr(n) for n from 1 to 9 equals CModifyDefenseAreaInfo{n}SMS_gr: heading, a space, the
     * number, ":" and \r\n.
     */
    public static String Zone_gr(int SendNo) {
        return "ΌΝΟΜΑ ΖΩΝΗΣ " + String.valueOf(SendNo) + ":\r\n";
    }

    /**
     * Each of the nine fixed zone texts matches Zone_gr of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 1:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 2:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 3:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 4:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 5:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 6:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 7:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 8:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 9:\r\n";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_gr of the same number.
     */
    public static String CChangeRFIDNotice1SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n1.";
    public static String CChangeRFIDNotice2SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n2.";
    public static String CChangeRFIDNotice3SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n3.";
    public static String CChangeRFIDNotice4SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n4.";
    public static String CDelayTimeSMS_gr = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΕΙΣΟΔΟΥ ΚΑΙ ΕΞΟΔΟΥ (0-300 ΔΕΥΤ.): \r\n";
    public static String CAlarmVolSMS_gr = "ΈΝΤΑΣΗ ΣΕΙΡΗΝΑΣ (0 ΣΙΓΗ, 1 ΧΑΜΗΛΗ, 2 ΥΨΗΛΗ): \r\n";
    public static String CAlarmRingingTimeSMS_gr = "ΧΡΟΝΟΣ ΗΧΗΣΗΣ ΣΕΙΡΗΝΑΣ (1-9 ΛΕΠΤΑ):\r\n";
    public static String CPassWordSMS_gr = "ΚΩΔΙΚΟΣ ΑΦΟΠΛΙΣΜΟΥ (4-6 ΨΗΦΙΑ):\r\n";
    public static String CIndependentDelayTimeSMS_gr = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΑΠΛΗΣ ΖΩΝΗΣ (0-300 ΔΕΥΤ.):\r\n";
    /**
     * Opens the _sw set. It has fixed zone texts, numbered RFID notice texts and a wireless tone
     * text, but no TEL or SMS slot texts.
     */
    public static String CRFIDCardPhoneSMS_sw = "SMS-Nummer för RFID-brickor(0-20 siffror)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_sw = "Snabbval telefonnumer(0-20 Siffror)：\r\n1.";
    /**
     * Each of the nine fixed texts equals Zone_sw of its number, including the fullwidth colon and
     * \r\n.
     */
    public static String CModifyDefenseAreaInfo1SMS_sw = "Zon 1 namn：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_sw = "Zon 2 namn：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_sw = "Zon 3 namn：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_sw = "Zon 4 namn：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_sw = "Zon 5 namn：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_sw = "Zon 6 namn：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_sw = "Zon 7 namn：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_sw = "Zon 8 namn：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_sw = "Zon 9 namn：\r\n";
    public static String CChangeRFIDNotice1SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n1.";
    public static String CChangeRFIDNotice2SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n2.";
    public static String CChangeRFIDNotice3SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n3.";
    public static String CChangeRFIDNotice4SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n4.";
    /**
     * SendNo 4 returns the same string as CChangeRFIDNotice4SMS_sw.
     */
    public static String CChangeRFIDNoticeSMS_sw(int SendNo) {
        return "Ändra SMS-meddelande för RFID-bricka：\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_sw = "Fördröjningstid ingång/utgång(0-300sec)：\r\n";
    public static String CAlarmVolSMS_sw = "Sirenvolym(0 Tyst, 1 Låg, 2 Hög)：\r\n";
    public static String CAlarmRingingTimeSMS_sw = "Sirentid(1-9min)：\r\n";
    public static String CPassWordSMS_sw = "Lösenord för avlarmning(4-6 siffror)：\r\n";
    public static String CIndependentDelayTimeSMS_sw = "Fördröjningstid enskild zon(0-300sek)：\r\n";
    /**
     * Zone_sw(3) returns the word, "3", the second word, a fullwidth colon and \r\n. The number
     * sits between the two words.
     */
    public static String Zone_sw(int SendNo) {
        return "Zon " + String.valueOf(SendNo) + " namn：\r\n";
    }

    /**
     * Uses an ASCII colon and parentheses, while every other _sw prompt puts a fullwidth colon
     * before its line break.
     */
    public static String CWirelessSirenArmDisarmTone_sw = "Trådlös siren arm / avväpna tonen(0 Av, 1 på):\r\n";
    /**
     * Opens the _no set, laid out like _sw: fixed zone texts, numbered RFID texts and a wireless
     * tone text, with no TEL or SMS slot texts.
     */
    public static String CRFIDCardPhoneSMS_no = "SMS-Nummer for RFID-brikker(0-20 sifre)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_no = "Hurtigvalg telefonnumer(0-20 Sifre)：\r\n1.";
    /**
     * Each fixed zone text equals Zone_no of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_no = "Sone 1 navn：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_no = "Sone 2 navn：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_no = "Sone 3 navn：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_no = "Sone 4 navn：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_no = "Sone 5 navn：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_no = "Sone 6 navn：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_no = "Sone 7 navn：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_no = "Sone 8 navn：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_no = "Sone 9 navn：\r\n";
    public static String CChangeRFIDNotice1SMS_no = "Endre SMS-melding for RFID-brikke：\r\n1.";
    public static String CChangeRFIDNotice2SMS_no = "Endre SMS-melding for RFID-brikke：\r\n2.";
    public static String CChangeRFIDNotice3SMS_no = "Endre SMS-melding for RFID-brikke：\r\n3.";
    public static String CChangeRFIDNotice4SMS_no = "Endre SMS-melding for RFID-brikke：\r\n4.";
    /**
     * SendNo 1 returns the same string as CChangeRFIDNotice1SMS_no.
     */
    public static String CChangeRFIDNoticeSMS_no(int SendNo) {
        return "Endre SMS-melding for RFID-brikke：\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_no = "Forsinkelsestid inngang/utgang(0-300sek)：\r\n";
    public static String CAlarmVolSMS_no = "Sirenevolum(0 Stille, 1 Lav, 2 Höy)：\r\n";
    public static String CAlarmRingingTimeSMS_no = "Sirenetid(1-9min)：\r\n";
    public static String CPassWordSMS_no = "Passord for avlarming(4-6 sifre)：\r\n";
    public static String CIndependentDelayTimeSMS_no = "Forsinkelsestid enkelt sone(0-300sek)：\r\n";
    /**
     * Zone_no(12) returns the word, "12", the second word, a fullwidth colon and \r\n. No fixed
     * field covers numbers above 9.
     */
    public static String Zone_no(int SendNo) {
        return "Sone " + String.valueOf(SendNo) + " navn：\r\n";
    }

    /**
     * Like the _sw tone text, this one uses an ASCII colon, unlike the rest of its set.
     */
    public static String CWirelessSirenArmDisarmTone_no = "Sirene arm trådløs / avvæpne tone(0 av, 1 på):\r\n";
    /**
     * Opens the _fi set, which has the same member layout as _sw and _no.
     */
    public static String CRFIDCardPhoneSMS_fi = "SMS-Numero RFID-tunnisteille(0-20 numeroa)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_fi = "Pikavalinta puhelinnumero(0-20 Numeroa)：\r\n1.";
    /**
     * Each fixed zone text equals Zone_fi of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_fi = "Vyöhyke 1 nimi：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_fi = "Vyöhyke 2 nimi：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_fi = "Vyöhyke 3 nimi：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_fi = "Vyöhyke 4 nimi：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_fi = "Vyöhyke 5 nimi：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_fi = "Vyöhyke 6 nimi：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_fi = "Vyöhyke 7 nimi：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_fi = "Vyöhyke 8 nimi：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_fi = "Vyöhyke 9 nimi：\r\n";
    public static String CChangeRFIDNotice1SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n1.";
    public static String CChangeRFIDNotice2SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n2.";
    public static String CChangeRFIDNotice3SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n3.";
    public static String CChangeRFIDNotice4SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n4.";
    /**
     * SendNo 3 returns the same string as CChangeRFIDNotice3SMS_fi.
     */
    public static String CChangeRFIDNoticeSMS_fi(int SendNo) {
        return "Muuta SMS-viesti RFID-tunnisteelle：\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_fi = "Viiveaika tulo/poistuminen(0-300sek)：\r\n";
    public static String CAlarmVolSMS_fi = "Sireenin voimakkuus(0 Äänetön, 1 Matala, 2 Korkea)：\r\n";
    public static String CAlarmRingingTimeSMS_fi = "Sireeniaika(1-9min)：\r\n";
    public static String CPassWordSMS_fi = "Hälytyksen sammutussalasana (4-6 numeroa)：\r\n";
    public static String CIndependentDelayTimeSMS_fi = "Viiveaika yksittäinen vyöhyke(0-300sek)：\r\n";
    /**
     * Zone_fi(5) returns the word, "5", the second word, a fullwidth colon and \r\n.
     */
    public static String Zone_fi(int SendNo) {
        return "Vyöhyke " + String.valueOf(SendNo) + " nimi：\r\n";
    }

    public static String CWirelessSirenArmDisarmTone_fi = "Langaton sireeni päälle / pois kytkennän sävy(0 pois, 1 päällä):\r\n";
    /**
     * Starts the _da set, which has TEL and SMS slot texts but no fixed zone-name fields.
     */
    public static String CSaveTelPhoneSMS_da = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_da = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_da = "SMS-nummer for nøglebrikker(0-20 cifre)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_da = "Hurtigkald-telefonnummer(0-20 cifre)：\r\n1.";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_da of its number.
     */
    public static String CChangeRFIDNotice1SMS_da = "Ændre nøglebrik SMS-besked：\r\n1.";
    public static String CChangeRFIDNotice2SMS_da = "Ændre nøglebrik SMS-besked：\r\n2.";
    public static String CChangeRFIDNotice3SMS_da = "Ændre nøglebrik SMS-besked：\r\n3.";
    public static String CChangeRFIDNotice4SMS_da = "Ændre nøglebrik SMS-besked：\r\n4.";
    /**
     * SendNo 0 gives the heading, \r\n and "0.", since no lower bound is checked.
     */
    public static String CChangeRFIDNoticeSMS_da(int SendNo) {
        return "Ændre nøglebrik SMS-besked：\r\n" + String.valueOf(SendNo) + ".";
    }

    public static String CDelayTimeSMS_da = "Indgangs- og udgangsforsinkelse(0-300 sek)：\r\n";
    public static String CPassWordSMS_da = "Adgangskode(4-6 cifre)：\r\n";
    public static String CIndependentDelayTimeSMS_da = "Enhedsforsinkelse(0-300 sek)：\r\n";
    /**
     * Belongs to the _da set by its suffix. Its position among the declarations has no effect on
     * which set it is in.
     */
    public static String CWirelessSirenArmDisarmTone_da = "Til-/frakoblingstone for trådløs sirene(0 Fra, 1 Til):\r\n";
    public static String CAlarmVolSMS_da = "Sirenevolumen(0 Lydløs, 1 Lav, 2 Høj)：\r\n";
    public static String CAlarmRingingTimeSMS_da = "\r\nSirenevarighed(1-9 min)：\r\n";
    /**
     * Zone_da(2) returns "Zone2 navn：", with no space before the number and no line break after
     * the fullwidth colon.
     */
    public static String Zone_da(int SendNo) {
        return "Zone" + String.valueOf(SendNo) + " navn：";
    }

    /**
     * Starts the _pl set, which has TEL and SMS slot texts, fixed zone texts and numbered RFID
     * texts, but no wireless siren tone text.
     */
    public static String CSaveTelPhoneSMS_pl = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_pl = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * A fullwidth colon followed by a space and \r\n. The speed-dial text just below has no space
     * there.
     */
    public static String CRFIDCardPhoneSMS_pl = "Numer alertów RFID (0-20 cyfr)： \r\n1.";
    public static String COneKeyOpenPhoneSMS_pl = "Numer szybkiego wyboru (0-20 cyfr)：\r\n1.";
    /**
     * For SendNo 1 to 4, the same text as the numbered _pl fields further down.
     */
    public static String CChangeRFIDNoticeSMS_pl(int SendNo) {
        // SendNo 5 gives the heading, \r\n and "5.", a slot with no fixed field.
        return "Zmień treść alertów breloka RFID：\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * The fixed zone-name fields from here on hold the text of their set's Zone method for the
     * same number.
     */
    public static String CModifyDefenseAreaInfo1SMS_pl = "Nazwa strefy 1：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_pl = "Nazwa strefy 2：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_pl = "Nazwa strefy 3：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_pl = "Nazwa strefy 4：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_pl = "Nazwa strefy 5：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_pl = "Nazwa strefy 6：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_pl = "Nazwa strefy 7：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_pl = "Nazwa strefy 8：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_pl = "Nazwa strefy 9：\r\n";
    public static String CChangeRFIDNotice1SMS_pl = "Zmień treść alertów breloka RFID：\r\n1.";
    public static String CChangeRFIDNotice2SMS_pl = "Zmień treść alertów breloka RFID：\r\n2.";
    public static String CChangeRFIDNotice3SMS_pl = "Zmień treść alertów breloka RFID：\r\n3.";
    public static String CChangeRFIDNotice4SMS_pl = "Zmień treść alertów breloka RFID：\r\n4.";
    public static String CDelayTimeSMS_pl = "Czas opóźnienia wejścia i wyjścia (0-300s)：\r\n";
    public static String CPassWordSMS_pl = "Kod wyłączający (4-6 cyfr)：\r\n";
    public static String CIndependentDelayTimeSMS_pl = "Opóźnienie pojedynczej strefy (0-300s)：\r\n";
    public static String CAlarmVolSMS_pl = "głośność syreny (0-wyciszona, 1-niska, 2-wysoka)：\r\n";
    public static String CAlarmRingingTimeSMS_pl = "Czas pracy syreny (1-9 min)：\r\n";
    /**
     * Zone_pl(9) returns the same string as CModifyDefenseAreaInfo9SMS_pl, while Zone_pl(10)
     * returns a text the fixed fields do not cover.
     */
    public static String Zone_pl(int SendNo) {
        return "Nazwa strefy " + String.valueOf(SendNo) + "：\r\n";
    }

    /**
     * Starts the _cs set, which has no wireless siren tone text.
     */
    public static String CSaveTelPhoneSMS_cs = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_cs = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_cs = "SMS číslo pro RFID klíčenku (0-20 čísel):\r\n1.";
    public static String COneKeyOpenPhoneSMS_cs = "Telefonní číslo rychlé volby (0-20 čísel):\r\n1.";
    /**
     * SendNo 2 returns the same string as CChangeRFIDNotice2SMS_cs.
     */
    public static String CChangeRFIDNoticeSMS_cs(int SendNo) {
        return "Změnit SMS upornění RFID klíčenky: \r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * These fixed texts end with ": " and no line break, unlike the \r\n ending of the fixed zone
     * texts in _pl, _sk, _hu and _bg.
     */
    public static String CModifyDefenseAreaInfo1SMS_cs = "Název zóny 1: ";
    public static String CModifyDefenseAreaInfo2SMS_cs = "Název zóny 2: ";
    public static String CModifyDefenseAreaInfo3SMS_cs = "Název zóny 3: ";
    public static String CModifyDefenseAreaInfo4SMS_cs = "Název zóny 4: ";
    public static String CModifyDefenseAreaInfo5SMS_cs = "Název zóny 5: ";
    public static String CModifyDefenseAreaInfo6SMS_cs = "Název zóny 6: ";
    public static String CModifyDefenseAreaInfo7SMS_cs = "Název zóny 7: ";
    public static String CModifyDefenseAreaInfo8SMS_cs = "Název zóny 8: ";
    public static String CModifyDefenseAreaInfo9SMS_cs = "Název zóny 9: ";
    /**
     * Each numbered field equals CChangeRFIDNoticeSMS_cs of its number.
     */
    public static String CChangeRFIDNotice1SMS_cs = "Změnit SMS upornění RFID klíčenky: \r\n1.";
    public static String CChangeRFIDNotice2SMS_cs = "Změnit SMS upornění RFID klíčenky: \r\n2.";
    public static String CChangeRFIDNotice3SMS_cs = "Změnit SMS upornění RFID klíčenky: \r\n3.";
    public static String CChangeRFIDNotice4SMS_cs = "Změnit SMS upornění RFID klíčenky: \r\n4.";
    /**
     * Zone_cs(1) returns the same string as CModifyDefenseAreaInfo1SMS_cs.
     */
    public static String Zone_cs(int SendNo) {
        return "Název zóny " + String.valueOf(SendNo) + ": ";
    }

    public static String CDelayTimeSMS_cs = "Časové zpoždění příchodu a odchodu (0-300s): \r\n";
    public static String CPassWordSMS_cs = "Kód pro odbezpečení (4-6 čísel): \r\n";
    public static String CIndependentDelayTimeSMS_cs = "Časové zpoždění Single zóny (0-300s): \r\n";
    public static String CAlarmVolSMS_cs = "Hlasitost sirény (0-tichá, 1-nízká , 2-vysoká):\r\n";
    public static String CAlarmRingingTimeSMS_cs = "Délka vyzvánění sirény (1-9 min): \r\n";
    /**
     * Starts the _sk set, which has the same member layout as _cs.
     */
    public static String CSaveTelPhoneSMS_sk = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_sk = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_sk = "SMS číslo pre RFID kľúčenku (0-20 čísiel): \r\n1.";
    public static String COneKeyOpenPhoneSMS_sk = "Telefónne číslo rýchlej voľby (0-20 čísiel): \r\n1.";
    /**
     * SendNo 4 returns the same string as CChangeRFIDNotice4SMS_sk.
     */
    public static String CChangeRFIDNoticeSMS_sk(int SendNo) {
        return "Premenovať RFID kľúčenky:\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Each fixed text ends in an ASCII colon and \r\n, and equals Zone_sk of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_sk = "Názov zóny 1:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_sk = "Názov zóny 2:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_sk = "Názov zóny 3:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_sk = "Názov zóny 4:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_sk = "Názov zóny 5:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_sk = "Názov zóny 6:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_sk = "Názov zóny 7:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_sk = "Názov zóny 8:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_sk = "Názov zóny 9:\r\n";
    public static String CChangeRFIDNotice1SMS_sk = "Premenovať RFID kľúčenky:\r\n1.";
    public static String CChangeRFIDNotice2SMS_sk = "Premenovať RFID kľúčenky:\r\n2.";
    public static String CChangeRFIDNotice3SMS_sk = "Premenovať RFID kľúčenky:\r\n3.";
    public static String CChangeRFIDNotice4SMS_sk = "Premenovať RFID kľúčenky:\r\n4.";
    public static String CDelayTimeSMS_sk = "Časové nastavenie príchodu a odchodu (0-300s):\r\n";
    public static String CPassWordSMS_sk = "Kód pre odbezpečenie (4-6 čísiel):\r\n";
    public static String CIndependentDelayTimeSMS_sk = "Časové nastavenie Single zóny (0-300s):\r\n";
    public static String CAlarmVolSMS_sk = "Hlasitosť sirény (0-tichá, 1-nízka , 2-vysoká):\r\n";
    public static String CAlarmRingingTimeSMS_sk = "Dĺžka zvonenia sirény (1-9 min):\r\n";
    /**
     * Zone_sk(9) returns the same string as CModifyDefenseAreaInfo9SMS_sk.
     */
    public static String Zone_sk(int SendNo) {
        return "Názov zóny " + String.valueOf(SendNo) + ":\r\n";
    }

    /**
     * Starts the _hu set, which has no wireless siren tone text.
     */
    public static String CSaveTelPhoneSMS_hu = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_hu = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_hu = "SMS telefonszám RFID zsetonokhoz(0-20 jegyű): \r\n1.";
    public static String COneKeyOpenPhoneSMS_hu = "Gyorshívás telefonszám(0-20 jegyű): \r\n1.";
    /**
     * The heading here differs from the one in CChangeRFIDNotice1SMS_hu to 4SMS_hu.
     * CChangeRFIDNoticeSMS_hu(1) therefore does not equal CChangeRFIDNotice1SMS_hu; (2) gives this
     * method's heading, \r\n and "2.".
     */
    public static String CChangeRFIDNoticeSMS_hu(int SendNo) {
        return "Átnevezése RFID zsetonokhoz:\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * The number follows the two-word heading. Each fixed text equals Zone_hu of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_hu = "Zóna Neve 1:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_hu = "Zóna Neve 2:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_hu = "Zóna Neve 3:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_hu = "Zóna Neve 4:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_hu = "Zóna Neve 5:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_hu = "Zóna Neve 6:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_hu = "Zóna Neve 7:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_hu = "Zóna Neve 8:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_hu = "Zóna Neve 9:\r\n";
    /**
     * These numbered texts share a heading that the method above does not use.
     */
    public static String CChangeRFIDNotice1SMS_hu = "SMS üzenet módosítása RFID zsetonokhoz:\r\n1.";
    public static String CChangeRFIDNotice2SMS_hu = "SMS üzenet módosítása RFID zsetonokhoz:\r\n2.";
    public static String CChangeRFIDNotice3SMS_hu = "SMS üzenet módosítása RFID zsetonokhoz:\r\n3.";
    public static String CChangeRFIDNotice4SMS_hu = "SMS üzenet módosítása RFID zsetonokhoz:\r\n4.";
    public static String CDelayTimeSMS_hu = "Be-és kilépés késleltetési idő(0-300 mp):\r\n";
    public static String CPassWordSMS_hu = "Hatástalanítás jelszava (4-6 számjegy):\r\n";
    public static String CIndependentDelayTimeSMS_hu = "Késleltetési idő egy riasztási zónához(0-300 mp):\r\n";
    public static String CAlarmVolSMS_hu = "Szirénahang (0 néma, 1 mély, 2 magas):\r\n";
    public static String CAlarmRingingTimeSMS_hu = "\r\nRiasztási idő (1-9perc):\r\n";
    /**
     * Zone_hu(3) returns the same string as CModifyDefenseAreaInfo3SMS_hu.
     */
    public static String Zone_hu(int SendNo) {
        return "Zóna Neve " + String.valueOf(SendNo) + ":\r\n";
    }

    /**
     * Starts the _bg set, which has no wireless siren tone text.
     */
    public static String CSaveTelPhoneSMS_bg = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_bg = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CRFIDCardPhoneSMS_bg = "Номер за SMS при действия с RFID таг(0-20 цифри): \r\n1.";
    public static String COneKeyOpenPhoneSMS_bg = "Запис на номер за бързо набиране (0-20 цифри): \r\n1.";
    /**
     * The heading here differs from the one in CChangeRFIDNotice1SMS_bg to 4SMS_bg, so
     * CChangeRFIDNoticeSMS_bg(1) does not equal CChangeRFIDNotice1SMS_bg.
     */
    public static String CChangeRFIDNoticeSMS_bg(int SendNo) {
        return "Renomeie RFID таг:\r\n" + String.valueOf(SendNo) + ".";
    }

    /**
     * Each fixed text ends with ": " and \r\n, and equals Zone_bg of its number.
     */
    public static String CModifyDefenseAreaInfo1SMS_bg = "Зона 1 име: \r\n";
    public static String CModifyDefenseAreaInfo2SMS_bg = "Зона 2 име: \r\n";
    public static String CModifyDefenseAreaInfo3SMS_bg = "Зона 3 име: \r\n";
    public static String CModifyDefenseAreaInfo4SMS_bg = "Зона 4 име: \r\n";
    public static String CModifyDefenseAreaInfo5SMS_bg = "Зона 5 име: \r\n";
    public static String CModifyDefenseAreaInfo6SMS_bg = "Зона 6 име: \r\n";
    public static String CModifyDefenseAreaInfo7SMS_bg = "Зона 7 име: \r\n";
    public static String CModifyDefenseAreaInfo8SMS_bg = "Зона 8 име: \r\n";
    public static String CModifyDefenseAreaInfo9SMS_bg = "Зона 9 име: \r\n";
    /**
     * These numbered texts share a heading that CChangeRFIDNoticeSMS_bg does not use.
     */
    public static String CChangeRFIDNotice1SMS_bg = "Промяна SMS текст при действия с RFID таг:\r\n1.";
    public static String CChangeRFIDNotice2SMS_bg = "Промяна SMS текст при действия с RFID таг:\r\n2.";
    public static String CChangeRFIDNotice3SMS_bg = "Промяна SMS текст при действия с RFID таг:\r\n3.";
    public static String CChangeRFIDNotice4SMS_bg = "Промяна SMS текст при действия с RFID таг:\r\n4.";
    public static String CDelayTimeSMS_bg = "Време на закъснение при вход/изход(0-300 сек): \r\n";
    public static String CPassWordSMS_bg = "Парола за деактивиране(4-6 цифри):\r\n";
    public static String CIndependentDelayTimeSMS_bg = "Време на закъснение на единична зона(0-300 сек):\r\n";
    public static String CAlarmVolSMS_bg = "Сила на звука на сирената(0 Без звук, 1 Слабо, 2 Силно): \r\n";
    public static String CAlarmRingingTimeSMS_bg = "Време на звучене на сирената(1-9мин.):\r\n";
    /**
     * Zone_bg(4) returns the same string as CModifyDefenseAreaInfo4SMS_bg. Zone_bg(10) returns a
     * text no fixed field holds.
     */
    public static String Zone_bg(int SendNo) {
        return "Зона " + String.valueOf(SendNo) + " име: \r\n";
    }

}
